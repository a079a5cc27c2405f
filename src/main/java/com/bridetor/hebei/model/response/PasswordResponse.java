/*
 * Reply to changing the password, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 密码修改应答 MBS0000181 */
public class PasswordResponse {
	public String serviceType, msgProCd, msgDesc;
}
