package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.QueryPayeeResponse;

// Payee query reply MBS0000131 (RequestManager.payeeQueryListener).
public interface PayeeQueryListener {
	void onResponse(QueryPayeeResponse response);
}
