/*
 * Sent as MBS0000230. The transfer record reply goes to statementListener, which is typed
 * ResultListener.
 */
package com.bridetor.hebei.model.request;

/** 转账记录查询 */
public class ImageRequest extends FieldRequest {
	public String acctNo;
	public String startDate;
	public String endDate;
	public String pageNo;
	public String pageSize;

	public ImageRequest() {
		super("MBS0000230");
	}
}
