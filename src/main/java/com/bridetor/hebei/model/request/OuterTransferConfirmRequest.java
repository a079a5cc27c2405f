/*
 * Confirming step of a cross-bank transfer, code MBS1000220; its tag is seqNo, where the in-bank
 * confirm uses seqNb.
 */
package com.bridetor.hebei.model.request;

/** 跨行转账确认 */
public class OuterTransferConfirmRequest extends FieldRequest {
	public String seqNo;
	public String smsCode;
	public String password;
	public String mobile;

	public OuterTransferConfirmRequest() {
		super("MBS1000220");
	}
}
