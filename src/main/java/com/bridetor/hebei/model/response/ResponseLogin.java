/*
 * Login reply with the customer's name, mobile and last-logon details.
 */
package com.bridetor.hebei.model.response;

/** 登录应答 MBS0000051 */
public class ResponseLogin {
	public String serviceType, msgProCd, msgDesc, remMsg, lastLogonDate, logonCount, custNm, name, busiTyp, mobile;
}
