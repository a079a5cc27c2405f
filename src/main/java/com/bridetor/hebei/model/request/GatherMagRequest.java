/*
 * Sent as MBS0000110. The reply goes to payeeListListener as a PayeeCallback.
 */
package com.bridetor.hebei.model.request;

/** 收款人列表查询(收款人管理) */
public class GatherMagRequest extends FieldRequest {
	public String queryType;

	public GatherMagRequest() {
		super("MBS0000110");
	}
}
