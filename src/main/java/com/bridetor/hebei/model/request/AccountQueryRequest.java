/*
 * Sent as MBS0000030. The reply goes to balanceListener as a BalanceCallback.
 */
package com.bridetor.hebei.model.request;

/** 账户余额查询 */
public class AccountQueryRequest extends FieldRequest {
	public String acctNo;
	public String queryType;

	public AccountQueryRequest() {
		super("MBS0000030");
	}
}
