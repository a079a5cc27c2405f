/*
 * Version-check result; it uses messageCode where the other replies use msgProCd.
 */
package com.bridetor.hebei.model.response;

/** 版本检查应答 (VersionCheckTask 填写) */
public class VersionResponse {
	public String serviceType, messageCode, msgDesc, versionStatus, url, version;
}
