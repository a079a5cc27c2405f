/*
 * Parses a sub-account query reply. The header strings are copied, and each non-null list row
 * becomes a SubAccountInfo with kind, dates, balances, status and rate.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.SubAccountInfo;

/** 子账户查询应答 MBS0000041 */
public class ResponseTransactionList {
	public String serviceType, msgProCd, msgDesc;
	public SubAccountInfo[] subAccounts;

	public static ResponseTransactionList parse(Hashtable table) {
		ResponseTransactionList res = new ResponseTransactionList();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		// subAccounts stays null without a list.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			res.subAccounts = new SubAccountInfo[rows.length];
			for (int i = 0; i < rows.length; i++) {
				SubAccountInfo info = new SubAccountInfo();
				info.acctKind = (String) rows[i].get("acctKind");
				info.openDt = (String) rows[i].get("openDt");
				info.dueDt = (String) rows[i].get("dueDt");
				// Balances and rate stay strings, and a key absent from a row leaves that field
				// null.
				info.bal = (String) rows[i].get("bal");
				info.sonAccountNumber = (String) rows[i].get("sonAccountNumber");
				info.acctStt = (String) rows[i].get("acctStt");
				info.avlBal = (String) rows[i].get("avlBal");
				info.acctRate = (String) rows[i].get("acctRate");
				res.subAccounts[i] = info;
			}
		}
		return res;
	}
}
