/*
 * Sent as MBS0000140. The reply goes to deletePayeeListener.
 */
package com.bridetor.hebei.model.request;

/** 删除收款人(行内) */
public class GatherDelRequest extends FieldRequest {
	public String acctNo;

	public GatherDelRequest() {
		super("MBS0000140");
	}
}
