package com.bridetor.hebei.model.request;

/** 收款人列表查询(queryType 0 行内, 2 跨行) */
public class BalanceRequest extends FieldRequest {
	public String queryType;

	public BalanceRequest() {
		super("MBS0000110");
	}
}
