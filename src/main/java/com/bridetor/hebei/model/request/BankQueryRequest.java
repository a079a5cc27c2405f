/*
 * Paging values are sent as strings. The MBS0000011 reply goes to customerInfoListener as a
 * BankListCallback.
 */
package com.bridetor.hebei.model.request;

/** 行名(网点)查询 */
public class BankQueryRequest extends FieldRequest {
	public String bankId;
	public String bankName;
	public String provinceId;
	public String cityId;
	public String queryType;
	public String startIndex;
	public String pageSize;

	public BankQueryRequest() {
		super("MBS0000010");
	}
}
