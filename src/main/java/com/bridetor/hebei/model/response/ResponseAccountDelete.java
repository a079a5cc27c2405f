/*
 * Reply to deleting an account, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 账户删除应答 MBS0000221 */
public class ResponseAccountDelete {
	public String serviceType, msgProCd, msgDesc;
}
