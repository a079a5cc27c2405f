package com.bridetor.hebei.model.request;

/** 话费充值: 选择金额 */
public class CommentRequest extends FieldRequest {
	public String mobileNumber;
	public String seqNb;
	public String smsId;

	public CommentRequest() {
		super("MBS2000120");
	}
}
