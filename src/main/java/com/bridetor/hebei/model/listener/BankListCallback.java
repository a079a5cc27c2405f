package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.BankListResponse;

// Bank list reply MBS0000011 (RequestManager.customerInfoListener).
public interface BankListCallback {
	void onResponse(BankListResponse response);
}
