/*
 * Balance reply as flat strings; this class has no parse method.
 */
package com.bridetor.hebei.model.response;

/** 账户余额应答 MBS0000031 */
public class BalanceResponse {
	public String serviceType, msgProCd, msgDesc, openBrchNm, bal, acctTyp, openDt, currencyTyp, acctStat, savePeriod, avlBal;
}
