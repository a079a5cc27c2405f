package com.bridetor.hebei.model.request;

/** 子账户查询 */
public class RegisterRequest extends FieldRequest {
	public String acct;
	public String bank;
	public String reserved;

	public RegisterRequest() {
		super("MBS0000040");
	}
}
