/*
 * Parses the top-up plan reply into the provider string and CaseItem entries, each with an id, a
 * shown amount and a paid amount.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.CaseItem;

/** 话费充值方案查询应答 MBS2000111 */
public class ResponseCallChargeList {
	public String serviceType, msgProCd, msgDesc, provider;
	/**
	 * Package-private, so it is read from outside the package through getCaseItems; it is null
	 * when the reply had no list.
	 */
	CaseItem[] caseItems;

	public CaseItem[] getCaseItems() {
		return caseItems;
	}

	public static ResponseCallChargeList parse(Hashtable table) {
		ResponseCallChargeList res = new ResponseCallChargeList();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		res.provider = (String) table.get("provider");
		// Blank rows are already removed, so each caseItems index matches a real row.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			res.caseItems = new CaseItem[rows.length];
			for (int i = 0; i < rows.length; i++) {
				CaseItem item = new CaseItem();
				item.caseId = (String) rows[i].get("caseId");
				item.showAmt = (String) rows[i].get("showAmt");
				item.payAmt = (String) rows[i].get("payAmt");
				res.caseItems[i] = item;
			}
		}
		return res;
	}
}
