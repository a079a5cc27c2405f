/*
 * Parses a transaction-detail reply. The header strings and total are copied, and each non-null
 * list row becomes a DealRecord with date, channel, amounts, balance, counterparty and notes.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.DealRecord;

/** 账户交易明细应答 MBS0000061 */
public class ResponseAccountList {
	public String serviceType, msgProCd, msgDesc, total;
	public DealRecord[] deals;

	public static ResponseAccountList parse(Hashtable table) {
		ResponseAccountList res = new ResponseAccountList();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		res.total = (String) table.get("total");
		// total stays a raw string. deals is null when no list came back, and zero-length when
		// every row was blank.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			res.deals = new DealRecord[rows.length];
			for (int i = 0; i < rows.length; i++) {
				DealRecord deal = new DealRecord();
				deal.tranDt = (String) rows[i].get("tranDt");
				deal.transChnl = (String) rows[i].get("transChnl");
				// Debit and credit amounts are copied unparsed, alongside loanCreditFlg, so the
				// caller does the formatting.
				deal.debitAmt = (String) rows[i].get("debitAmt");
				deal.creditAmt = (String) rows[i].get("creditAmt");
				deal.loanCreditFlg = (String) rows[i].get("loanCreditFlg");
				deal.bal = (String) rows[i].get("bal");
				deal.oppoAcct = (String) rows[i].get("oppoAcct");
				deal.oppoAcctNm = (String) rows[i].get("oppoAcctNm");
				deal.remark = (String) rows[i].get("remark");
				deal.memo = (String) rows[i].get("memo");
				res.deals[i] = deal;
			}
		}
		return res;
	}
}
