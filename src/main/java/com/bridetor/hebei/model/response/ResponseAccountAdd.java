/*
 * Reply to adding an account, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 账户添加应答 MBS0000021 */
public class ResponseAccountAdd {
	public String serviceType, msgProCd, msgDesc;
}
