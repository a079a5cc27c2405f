/*
 * Callback interface that hands one transfer confirmation response to its implementer.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;

// Transfer step-one reply MBS1000111 (RequestManager.transferInnerConfirmListener).
public interface SmsCodeCallback {
	/**
	 * Called with the confirmation response once it arrives.
	 */
	void onResponse(TransferInnerConfirmResponse response);
}
