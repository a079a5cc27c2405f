/*
 * Loss-report reply; lostNb is its only field beyond the code and message.
 */
package com.bridetor.hebei.model.response;

/** 挂失应答 MBS9000111 */
public class ResponseAccountLoss {
	public String serviceType, msgProCd, msgDesc, lostNb;
}
