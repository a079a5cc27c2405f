/*
 * Queries the payee list under code MBS0000110, selected by queryType.
 */
package com.bridetor.hebei.model.request;

/** 收款人列表查询(跨行收款人删除后刷新) */
public class PayeeListRequest extends FieldRequest {
	public String queryType;

	public PayeeListRequest() {
		super("MBS0000110");
	}
}
