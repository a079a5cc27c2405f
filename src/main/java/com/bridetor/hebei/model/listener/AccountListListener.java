package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountList;

// Deal list reply MBS0000061 (RequestManager.accountListListener).
public interface AccountListListener {
	void onResponse(ResponseAccountList response);
}
