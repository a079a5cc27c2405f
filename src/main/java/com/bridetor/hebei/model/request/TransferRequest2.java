package com.bridetor.hebei.model.request;

/** 行内转账确认 */
public class TransferRequest2 extends FieldRequest {
	public String seqNb;
	public String smsCode;
	public String password;
	public String mobile;

	public TransferRequest2() {
		super("MBS1000120");
	}
}
