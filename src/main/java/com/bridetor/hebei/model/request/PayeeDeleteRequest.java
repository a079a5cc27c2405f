/*
 * Deletes a cross-bank payee by accountNo, code MBS0000140.
 */
package com.bridetor.hebei.model.request;

/** 删除收款人(跨行) */
public class PayeeDeleteRequest extends FieldRequest {
	public String accountNo;

	public PayeeDeleteRequest() {
		super("MBS0000140");
	}
}
