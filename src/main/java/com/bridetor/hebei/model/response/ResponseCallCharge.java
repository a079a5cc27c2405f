/*
 * Top-up reply carrying seqNb and transAmt beside the code and message.
 */
package com.bridetor.hebei.model.response;

/** 话费充值应答 MBS2000121 */
public class ResponseCallCharge {
	public String serviceType, msgProCd, msgDesc, seqNb, transAmt;
}
