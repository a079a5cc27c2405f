/*
 * Builds a payee list from a decoded table. The header strings are copied, and each non-null list
 * row becomes a Payee with its account, names, bank and branch.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.Payee;

/** 收款人列表应答 MBS0000111 */
public class PayeeListResponse {
	public String serviceType, msgProCd, msgDesc;
	public Payee[] payees;

	public static PayeeListResponse parse(Hashtable table) {
		PayeeListResponse res = new PayeeListResponse();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		// A missing list leaves payees null, while an empty list gives a zero-length array, so
		// callers see two different cases.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			res.payees = new Payee[rows.length];
			for (int i = 0; i < rows.length; i++) {
				// A key absent from a row leaves the matching Payee field null.
				Payee payee = new Payee();
				payee.pyeAcctNb = (String) rows[i].get("pyeAcctNb");
				payee.pyeNm = (String) rows[i].get("pyeNm");
				payee.pyeOthNm = (String) rows[i].get("pyeOthNm");
				payee.pyeAcctSvcrNm = (String) rows[i].get("pyeAcctSvcrNm");
				payee.openBranchName = (String) rows[i].get("openBranchName");
				payee.receiveBranchId = (String) rows[i].get("receiveBranchId");
				res.payees[i] = payee;
			}
		}
		return res;
	}
}
