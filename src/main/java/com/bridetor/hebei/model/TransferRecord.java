package com.bridetor.hebei.model;

/**
 * 转账记录(转账查询回复的一项): 字段名同回复报文 list/item 的标签
 */
public class TransferRecord {
	public String tranDt;      // 交易时间
	public String pyeAcctNb;   // 收款人账号
	public String pyeNm;       // 收款人名称
	public String tranAmt;     // 金额
	public String fee;         // 手续费
	public String tramway;     // 转账方式
	public String tranSt;      // 状态名称
	public String tranSttCd;   // 状态码("20" 成功)
	public String rcvAcctSvcr; // 收款行
	public String openBrchNm;  // 开户网点名称
	public String serialNo;    // 流水号
	public String memo;
}
