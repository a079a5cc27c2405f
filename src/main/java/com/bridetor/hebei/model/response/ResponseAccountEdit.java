/*
 * Holds only serviceType and msgProCd; unlike the other replies, it has no msgDesc.
 */
package com.bridetor.hebei.model.response;

/** 账户修改应答 MBS00000211 */
public class ResponseAccountEdit {
	public String serviceType, msgProCd;
}
