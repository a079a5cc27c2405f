/*
 * Reply to deleting a payee, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 收款人删除应答 MBS0000141 */
public class GatherDeleteResponse {
	public String serviceType, msgProCd, msgDesc;
}
