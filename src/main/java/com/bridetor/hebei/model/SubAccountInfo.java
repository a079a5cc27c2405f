package com.bridetor.hebei.model;

/**
 * 子账户信息(子账户查询回复的一项): 字段名同回复报文 list/item 的标签
 */
public class SubAccountInfo {
	public String acctKind;         // 储种
	public String openDt;           // 开户日期
	public String dueDt;            // 到期日
	public String bal;              // 余额
	public String sonAccountNumber; // 子账号
	public String acctStt;          // 状态
	public String avlBal;           // 可用余额
	public String acctRate;         // 利率
}
