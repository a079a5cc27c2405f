/*
 * Reply carrying seqNb and fee beside the code and message.
 */
package com.bridetor.hebei.model.response;

/** 行内转账确认应答 MBS1000111 */
public class TransferInnerConfirmResponse {
	public String serviceType, msgProCd, msgDesc, seqNb, fee;
}
