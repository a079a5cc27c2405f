/*
 * Parses a transfer-record reply. The header strings and turnPageTotalQnt are copied, and each
 * non-null list row becomes a TransferRecord with twelve string fields.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

import com.bridetor.hebei.model.TransferRecord;

/** 转账记录查询应答 MBS0000231 */
public class ResponseStatement {
	public String serviceType, msgProCd, msgDesc, turnPageTotalQnt;
	public TransferRecord[] records;

	public static ResponseStatement parse(Hashtable table) {
		ResponseStatement res = new ResponseStatement();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		res.turnPageTotalQnt = (String) table.get("turnPageTotalQnt");
		// turnPageTotalQnt is kept raw for paging. records is null when the table has no list, and
		// zero-length when all its rows were blank.
		Hashtable[] rows = Response.rows(table);
		if (rows != null) {
			res.records = new TransferRecord[rows.length];
			for (int i = 0; i < rows.length; i++) {
				TransferRecord record = new TransferRecord();
				record.tranDt = (String) rows[i].get("tranDt");
				record.pyeAcctNb = (String) rows[i].get("pyeAcctNb");
				record.pyeNm = (String) rows[i].get("pyeNm");
				record.tranAmt = (String) rows[i].get("tranAmt");
				record.fee = (String) rows[i].get("fee");
				record.tramway = (String) rows[i].get("tramway");
				// Status arrives both as tranSt and as tranSttCd, and both are copied unchanged.
				record.tranSt = (String) rows[i].get("tranSt");
				record.tranSttCd = (String) rows[i].get("tranSttCd");
				record.rcvAcctSvcr = (String) rows[i].get("rcvAcctSvcr");
				record.openBrchNm = (String) rows[i].get("openBrchNm");
				record.serialNo = (String) rows[i].get("serialNo");
				record.memo = (String) rows[i].get("memo");
				res.records[i] = record;
			}
		}
		return res;
	}
}
