/*
 * Generic decoded reply: parse copies the header strings, keeps the cleaned list rows, and stores
 * every other top-level entry. The rows helper is shared with the typed reply classes.
 */
package com.bridetor.hebei.model.response;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 通用应答: 返回码、返回信息、列表行(list/item)及其余顶层字段 */
public class Response {
	public String serviceType, msgProCd, msgDesc;
	public Hashtable[] records;
	public Hashtable extraFields;

	public static Response parse(Hashtable table) {
		Response res = new Response();
		res.serviceType = (String) table.get("serviceType");
		res.msgProCd = (String) table.get("msgProCd");
		res.msgDesc = (String) table.get("msgDesc");
		res.records = rows(table);
		// extraFields also repeats serviceType, msgProCd and msgDesc, because only the list key is
		// left out.
		res.extraFields = new Hashtable();
		Enumeration keys = table.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			if (!"list".equals(key)) {
				res.extraFields.put(key, table.get(key));
			}
		}
		return res;
	}

	/** "list" 的各行; XmlCodec 为空白节点留下的 null 去掉, 无 list 时为 null */
	static Hashtable[] rows(Hashtable table) {
		Object list = table.get("list");
		// Any value that is not a Hashtable array, including a missing one, counts as no list.
		if (!(list instanceof Hashtable[])) {
			return null;
		}
		Hashtable[] items = (Hashtable[]) list;
		Vector found = new Vector();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				found.addElement(items[i]);
			}
		}
		// For example, items of length 4 with nulls at indexes 1 and 3 give a two-row result in
		// the original order.
		Hashtable[] result = new Hashtable[found.size()];
		found.copyInto(result);
		return result;
	}
}
