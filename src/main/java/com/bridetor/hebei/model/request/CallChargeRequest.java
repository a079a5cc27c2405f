/*
 * Sent as MBS2000120. The reply goes to callChargeListener as a CallChargeListener.
 */
package com.bridetor.hebei.model.request;

/** 话费充值: 选择金额 */
public class CallChargeRequest extends FieldRequest {
	public String mobileNumber;
	public String seqNb;
	public String smsId;

	public CallChargeRequest() {
		super("MBS2000120");
	}
}
