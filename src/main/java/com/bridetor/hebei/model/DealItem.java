package com.bridetor.hebei.model;

/**
 * 交易明细(明细查询回复的一项): 字段名同回复报文 list/item 的标签
 */
public class DealItem {
	public String tranDt;        // 交易日期
	public String transChnl;     // 交易渠道
	public String debitAmt;      // 交易金额
	public String creditAmt;     // 贷方金额
	public String loanCreditFlg; // 借贷标志
	public String bal;           // 余额
	public String oppoAcct;      // 对方账号
	public String oppoAcctNm;    // 对方户名
	public String remark;
	public String memo;
}
