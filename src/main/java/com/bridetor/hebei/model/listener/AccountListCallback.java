package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.AccountListResponse;

// Account list reply MBS0000071/091 (RequestManager.cardInfoListener).
public interface AccountListCallback {
	void onResponse(AccountListResponse response);
}
