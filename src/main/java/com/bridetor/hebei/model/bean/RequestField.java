/*
 * Name/value pair that FieldRequest creates for each message field.
 */
package com.bridetor.hebei.model.bean;

/** 报文字段(名称/值) */
public class RequestField {
	public String name;
	public String value;

	public RequestField(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
