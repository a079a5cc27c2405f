/*
 * Holds only the code and message strings of a reserved-message reply.
 */
package com.bridetor.hebei.model.response;

/** 预留信息设置应答 MBS0000351 */
public class ResponseAccountAddAlt {
	public String serviceType, msgProCd, msgDesc;
}
