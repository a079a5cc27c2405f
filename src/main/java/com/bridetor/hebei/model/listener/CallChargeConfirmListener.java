/*
 * CallChargeConfirmRequest, code MBS2000130, must be paired with a listener of this type.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseCallChargeConfirm;

// Recharge confirm reply MBS2000131 (RequestManager.callChargeConfirmListener).
public interface CallChargeConfirmListener {
	void onResponse(ResponseCallChargeConfirm response);
}
