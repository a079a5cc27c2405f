/*
 * Request for the confirming step of an in-bank transfer, sent under code MBS1000120.
 */
package com.bridetor.hebei.model.request;

/** 行内转账确认 */
public class InnerTransferConfirmRequest extends FieldRequest {
	public String seqNb;
	public String smsCode;
	public String password;
	public String mobile;

	public InnerTransferConfirmRequest() {
		super("MBS1000120");
	}
}
