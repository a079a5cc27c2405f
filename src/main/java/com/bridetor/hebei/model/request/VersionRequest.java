package com.bridetor.hebei.model.request;

/** 版本检查(由 VersionCheckTask 发往 ApiClient.versionPath; 交易码无调用者给出, 取 MBS0000000) */
public class VersionRequest extends FieldRequest {
	public String clientType;
	public String platform;
	public String appVersion;

	public VersionRequest() {
		super("MBS0000000");
	}

	public String serialize() {
		return getRequestXml();
	}
}
