/*
 * Sent as MBS2000110. The reply goes to callChargeListListener.
 */
package com.bridetor.hebei.model.request;

/** 话费充值: 查询充值方案 */
public class CallChargeListRequest extends FieldRequest {
	public String mobileNumber;

	public CallChargeListRequest() {
		super("MBS2000110");
	}
}
