/*
 * First step of a cross-bank transfer, code MBS1000210. Every value, including amount and isRapid,
 * is a plain string, and the payee's bank goes in gatherOrgId and gatherOrg.
 */
package com.bridetor.hebei.model.request;

/** 跨行转账第一步 */
public class OuterTransferRequest extends FieldRequest {
	public String payAccount;
	public String gatherNum;
	public String gatherName;
	public String currency;
	public String amount;
	public String memo;
	public String transferType;
	public String gatherOrgId;
	public String gatherOrg;
	public String isRapid;
	public String sequence;

	public OuterTransferRequest() {
		super("MBS1000210");
	}
}
