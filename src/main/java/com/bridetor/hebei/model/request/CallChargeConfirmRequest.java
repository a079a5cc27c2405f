/*
 * Sent as MBS2000130. The reply reaches callChargeConfirmListener, so the listener must be a
 * CallChargeConfirmListener.
 */
package com.bridetor.hebei.model.request;

/** 话费充值确认 */
public class CallChargeConfirmRequest extends FieldRequest {
	public String seqNb;
	public String verifyCode;
	public String password;
	public String account;
	public String innerMobile;

	public CallChargeConfirmRequest() {
		super("MBS2000130");
	}
}
