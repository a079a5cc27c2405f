/*
 * Reads only serviceType, msgProCd and msgDesc from a decoded table; any list or other entries are
 * ignored.
 */
package com.bridetor.hebei.model.response;

import java.util.Hashtable;

/** 收款人查询应答 MBS0000131 */
public class QueryPayeeResponse {
	public String serviceType, msgProCd, msgDesc;

	public static QueryPayeeResponse parse(Hashtable table) {
		QueryPayeeResponse res = new QueryPayeeResponse();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		return res;
	}
}
