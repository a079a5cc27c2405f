/*
 * Maps a decoded bank-query table to BankItem ids and names, plus the page count.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.BankItem;

/** 行名(网点)查询应答 MBS0000011 */
public class BankListResponse {
	public String serviceType, msgProCd, msgDesc, totalPages;
	public BankItem[] banks;

	public static BankListResponse parse(Hashtable table) {
		BankListResponse res = new BankListResponse();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		// totalPages is kept as the raw string and is not parsed here.
		res.totalPages = (String) table.get("totalPages");
		// With no list, banks stays null; a list made only of blank rows gives a zero-length
		// array.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			res.banks = new BankItem[rows.length];
			for (int i = 0; i < rows.length; i++) {
				BankItem bank = new BankItem();
				bank.bankId = (String) rows[i].get("bankId");
				bank.bankName = (String) rows[i].get("bankName");
				res.banks[i] = bank;
			}
		}
		return res;
	}
}
