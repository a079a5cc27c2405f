package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountEdit;

// Account-edit reply (RequestManager.accountEditListener; ResponseTask only clears it).
public interface AccountEditListener {
	void onResponse(ResponseAccountEdit response);
}
