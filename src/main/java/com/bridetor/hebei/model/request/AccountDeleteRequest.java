/*
 * Sent as MBS0000220. The reply is delivered to accountDeleteListener.
 */
package com.bridetor.hebei.model.request;

/** 删除下挂账户 */
public class AccountDeleteRequest extends FieldRequest {
	public String accountNo;

	public AccountDeleteRequest() {
		super("MBS0000220");
	}
}
