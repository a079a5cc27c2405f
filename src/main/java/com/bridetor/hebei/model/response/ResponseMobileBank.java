/*
 * Mobile-banking reply; certNb is its only extra field.
 */
package com.bridetor.hebei.model.response;

/** 手机银行应答 MBS0000171 */
public class ResponseMobileBank {
	public String serviceType, msgProCd, msgDesc, certNb;
}
