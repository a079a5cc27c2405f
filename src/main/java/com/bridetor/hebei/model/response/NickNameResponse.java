/*
 * Reply to setting the nickname, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 昵称设置应答 MBS0000301 */
public class NickNameResponse {
	public String serviceType, msgProCd, msgDesc;
}
