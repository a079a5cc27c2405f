/*
 * Shares MBS1000120 with transfer submit, so its listener must be a TransferCallback.
 */
package com.bridetor.hebei.model.request;

/** 支付宝订单支付确认(应答走转账确认槽位) */
public class AlipayConfirmRequest extends FieldRequest {
	public String seqNb;
	public String checkCode;
	public String payPwd;

	public AlipayConfirmRequest() {
		super("MBS1000120");
	}
}
