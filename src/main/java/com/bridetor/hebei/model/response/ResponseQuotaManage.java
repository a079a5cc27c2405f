/*
 * Reply to quota management, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 限额管理应答 MBS0000191 */
public class ResponseQuotaManage {
	public String serviceType, msgProCd, msgDesc;
}
