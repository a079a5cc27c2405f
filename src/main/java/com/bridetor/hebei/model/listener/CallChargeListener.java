package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseCallCharge;

// Recharge amount reply MBS2000121 (RequestManager.callChargeListener).
public interface CallChargeListener {
	void onResponse(ResponseCallCharge response);
}
