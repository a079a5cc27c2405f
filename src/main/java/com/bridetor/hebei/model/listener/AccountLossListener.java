package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountLoss;

// Account loss reply MBS9000111 (RequestManager.accountLossListener).
public interface AccountLossListener {
	void onResponse(ResponseAccountLoss response);
}
