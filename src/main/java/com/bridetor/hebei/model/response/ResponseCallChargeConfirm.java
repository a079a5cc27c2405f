/*
 * Reply to confirming a top-up, holding only the code and message strings.
 */
package com.bridetor.hebei.model.response;

/** 话费充值确认应答 MBS2000131 */
public class ResponseCallChargeConfirm {
	public String serviceType, msgProCd, msgDesc;
}
