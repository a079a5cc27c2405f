/*
 * Turns a decoded reply table into an account list. The three header strings are copied, then each
 * non-null list row becomes one AccountInfo with twelve string fields read by key.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.AccountInfo;

/** 账户列表应答 MBS0000071 / MBS0000091 */
public class AccountListResponse {
	public String serviceType, msgProCd, msgDesc;
	public AccountInfo[] accounts;

	public static AccountListResponse parse(Hashtable table) {
		AccountListResponse res = new AccountListResponse();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		// rows has already dropped null entries. When the table has no list, accounts stays null
		// rather than empty, so callers must check for null.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			// The array is sized to the filtered rows. For example, a list of three rows with one
			// blank gives two accounts, at indexes 0 and 1.
			res.accounts = new AccountInfo[rows.length];
			for (int i = 0; i < rows.length; i++) {
				AccountInfo info = new AccountInfo();
				info.acct = (String) rows[i].get("acct");
				info.acctTypNm = (String) rows[i].get("acctTypNm");
				info.acctStat = (String) rows[i].get("acctStat");
				info.openBrchNm = (String) rows[i].get("openBrchNm");
				info.acctTyp = (String) rows[i].get("acctTyp");
				info.accountAliasName = (String) rows[i].get("accountAliasName");
				info.accountBalance = (String) rows[i].get("accountBalance");
				info.availableBalance = (String) rows[i].get("availableBalance");
				info.frozenBalance = (String) rows[i].get("frozenBalance");
				info.registerPlace = (String) rows[i].get("registerPlace");
				info.loginAccount = (String) rows[i].get("loginAccount");
				info.operationRightList = (String) rows[i].get("operationRightList");
				res.accounts[i] = info;
			}
		}
		return res;
	}
}
