/*
 * Reply to submitting an in-bank transfer, with the paying card, receiving account, amount and
 * fee.
 */
package com.bridetor.hebei.model.response;

/** 行内转账提交应答 MBS1000121 */
public class TransferResponse {
	public String serviceType, msgProCd, msgDesc, payCardAcctNb, rcvAcct, transAmt, fee;
}
