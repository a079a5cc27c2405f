package com.bridetor.hebei.model.request;

/** 跨行转账确认 */
public class ConfigRequest extends FieldRequest {
	public String seqNo;
	public String smsCode;
	public String password;
	public String mobile;

	public ConfigRequest() {
		super("MBS1000220");
	}
}
