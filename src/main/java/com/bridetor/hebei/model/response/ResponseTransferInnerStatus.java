/*
 * Reply carrying seqNb and fee beside the code and message.
 */
package com.bridetor.hebei.model.response;

/** 跨行转账确认应答 MBS1000211 */
public class ResponseTransferInnerStatus {
	public String serviceType, msgProCd, msgDesc, seqNb, fee;
}
