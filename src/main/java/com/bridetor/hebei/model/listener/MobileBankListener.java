package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseMobileBank;

// Mobile bank reply MBS0000171 (RequestManager.mobileBankListener).
public interface MobileBankListener {
	void onResponse(ResponseMobileBank response);
}
