/*
 * Sets the reserved message text in content, code MBS0000350.
 */
package com.bridetor.hebei.model.request;

/** 预留信息设置 */
public class ReservedMessageRequest extends FieldRequest {
	public String content;

	public ReservedMessageRequest() {
		super("MBS0000350");
	}
}
