package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseStatement;

// Transfer records reply MBS0000231 (RequestManager.statementListener).
public interface ResultListener {
	void onResponse(ResponseStatement response);
}
