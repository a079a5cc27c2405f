package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseMobileBank;

// Mobile bank reply MBS0000171 (RequestManager.mobileBankListener; ResponseTask only clears it).
public interface MobileBankListener {
	void onResponse(ResponseMobileBank response);
}
