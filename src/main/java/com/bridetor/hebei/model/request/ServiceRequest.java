/*
 * Generic request whose message is exactly the caller's name/value rows, with the transaction code
 * read back from them.
 */
package com.bridetor.hebei.model.request;

import com.bridetor.hebei.dispatch.XmlCodec;

/**
 * 通用请求: 字段表 {名称, 值}, 其中 "serviceType" 一行为交易码
 */
public class ServiceRequest implements Request {
	String[][] fields;

	public ServiceRequest(String[][] fields) {
		this.fields = fields;
	}

	public String getServiceType() {
		for (int i = 0; i < fields.length; i++) {
			// Null rows are skipped and the first serviceType row wins; if no row matches, the
			// code is null.
			if (fields[i] != null && "serviceType".equals(fields[i][0])) {
				return fields[i][1];
			}
		}
		return null;
	}

	public String getRequestXml() {
		return XmlCodec.buildRequestXml(fields);
	}
}
