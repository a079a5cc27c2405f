package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.SmsCodeResponse;

// SMS code reply MBS0000161 (RequestManager.smsCodeListener).
public interface SmsCodeListener {
	void onResponse(SmsCodeResponse response);
}
