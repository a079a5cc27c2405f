/*
 * Builds the login message MBS0000050 from its own public fields, then adds one clientType field
 * taken from XmlCodec.
 */
package com.bridetor.hebei.model.request;

import com.bridetor.hebei.dispatch.XmlCodec;
import com.bridetor.hebei.model.bean.RequestField;

/** 登录(发往 ApiClient.tradePath); 另带 clientType = XmlCodec.clientType ("mobile" 手机号登录, "name" 昵称登录) */
public class LoginRequest extends FieldRequest {
	public String mobile;
	public String passwordHash;
	public String bankId;
	public String sessionKey;
	public String osType;
	public String appVersion;

	public LoginRequest() {
		super("MBS0000050");
	}

	RequestField[] getFields() {
		// The parent's fields come first and clientType is always appended last. For example, if
		// the parent returns 6 fields, the new array has 7 and clientType sits at index 6.
		RequestField[] fields = super.getFields();
		RequestField[] all = new RequestField[fields.length + 1];
		System.arraycopy(fields, 0, all, 0, fields.length);
		// XmlCodec.clientType is read each time getFields runs, so a later change to it reaches
		// the next login.
		all[fields.length] = new RequestField("clientType", XmlCodec.clientType);
		return all;
	}
}
