/*
 * Reply to adding a payee, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 收款人添加应答 MBS0000121 */
public class AddPayeeResponse {
	public String serviceType, msgProCd, msgDesc;
}
