/*
 * First step of an in-bank transfer, code MBS1000110. It holds ten plain strings, and nothing here
 * checks the amount or the accounts.
 */
package com.bridetor.hebei.model.request;

/** 行内转账第一步(公益捐款改用 serviceType MBS0000420) */
public class TransferRequest extends FieldRequest {
	public String payAcct;
	public String rcvAcct;
	public String rcvName;
	public String currency;
	public String amount;
	public String memo;
	public String savePayee;
	public String smsSeq;
	public String channel;
	public String remark;

	public TransferRequest() {
		super("MBS1000110");
	}
}
