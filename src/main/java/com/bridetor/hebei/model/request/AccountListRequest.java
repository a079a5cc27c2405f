/*
 * Sent as MBS0000070. The reply goes to cardInfoListener as an AccountListCallback.
 */
package com.bridetor.hebei.model.request;

/** 账户列表查询 */
public class AccountListRequest extends FieldRequest {
	public String queryFlag;

	public AccountListRequest() {
		super("MBS0000070");
	}
}
