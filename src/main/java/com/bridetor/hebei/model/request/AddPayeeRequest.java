/*
 * Sent as MBS0000120. Fields left null, such as orgId, go out as empty tags.
 */
package com.bridetor.hebei.model.request;

/** 添加收款人 */
public class AddPayeeRequest extends FieldRequest {
	public String acctNb;
	public String name;
	public String otherName;
	public String type;
	public String orgId;
	public String orgName;
	public String remark;

	public AddPayeeRequest() {
		super("MBS0000120");
	}
}
