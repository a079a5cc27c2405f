package com.bridetor.hebei.model.request;

/** 预留信息设置 */
public class RankRequest extends FieldRequest {
	public String content;

	public RankRequest() {
		super("MBS0000350");
	}
}
