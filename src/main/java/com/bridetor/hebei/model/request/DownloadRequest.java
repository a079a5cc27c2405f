package com.bridetor.hebei.model.request;

/** 添加下挂账户 */
public class DownloadRequest extends FieldRequest {
	public String account;
	public String remark;
	public String password;

	public DownloadRequest() {
		super("MBS0000020");
	}
}
