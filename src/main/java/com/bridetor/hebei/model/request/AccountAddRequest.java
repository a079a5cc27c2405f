/*
 * Sent as MBS0000020, with each public String field as a tag of the same name.
 */
package com.bridetor.hebei.model.request;

/** 添加下挂账户 */
public class AccountAddRequest extends FieldRequest {
	public String account;
	public String remark;
	public String password;

	public AccountAddRequest() {
		super("MBS0000020");
	}
}
