/*
 * Confirming step for a donation, code MBS0000430, with no mobile field.
 */
package com.bridetor.hebei.model.request;

/** 公益捐款确认 */
public class TransferConfirmRequest extends FieldRequest {
	public String seqNb;
	public String smsCode;
	public String password;

	public TransferConfirmRequest() {
		super("MBS0000430");
	}
}
