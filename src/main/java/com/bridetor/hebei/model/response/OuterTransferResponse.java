/*
 * Reply to submitting a cross-bank transfer, with amount, fee, accounts and payee name.
 */
package com.bridetor.hebei.model.response;

/** 跨行转账提交应答 MBS1000221 */
public class OuterTransferResponse {
	public String serviceType, msgProCd, msgDesc, transAmt, fee, pyeAcctNb, pyrAcctNb, pyeNm;
}
