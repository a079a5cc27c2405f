/*
 * Queries the sub-accounts of acct at bank, code MBS0000040.
 */
package com.bridetor.hebei.model.request;

/** 子账户查询 */
public class SubAccountRequest extends FieldRequest {
	public String acct;
	public String bank;
	public String reserved;

	public SubAccountRequest() {
		super("MBS0000040");
	}
}
