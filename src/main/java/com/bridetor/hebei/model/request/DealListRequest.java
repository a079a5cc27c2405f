/*
 * The date range and paging are sent as strings under MBS0000060. The reply goes to
 * accountListListener.
 */
package com.bridetor.hebei.model.request;

/** 交易明细查询 */
public class DealListRequest extends FieldRequest {
	public String acct;
	public String startDate;
	public String endDate;
	public String pageStart;
	public String pageSize;

	public DealListRequest() {
		super("MBS0000060");
	}
}
