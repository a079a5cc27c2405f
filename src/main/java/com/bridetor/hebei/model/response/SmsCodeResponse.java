/*
 * Reply to an SMS code request, with certNb beside the code and message.
 */
package com.bridetor.hebei.model.response;

/** 短信验证码应答 MBS0000161 */
public class SmsCodeResponse {
	public String serviceType, msgProCd, msgDesc, certNb;
}
