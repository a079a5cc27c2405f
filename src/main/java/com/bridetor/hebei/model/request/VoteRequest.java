package com.bridetor.hebei.model.request;

/** 话费充值: 查询充值方案 */
public class VoteRequest extends FieldRequest {
	public String mobileNumber;

	public VoteRequest() {
		super("MBS2000110");
	}
}
