package com.bridetor.hebei.model;

/**
 * 账户信息(账户列表回复的一项): 字段名同回复报文 list/item 的标签
 */
public class AccountInfo {
	public String acct;        // 账号
	public String acctTypNm;   // 账户类型名称
	public String acctStat;    // 账户状态
	public String openBrchNm;  // 开户网点名称
	public String acctTyp;     // 账户类型

	// 以下只有改写过的 ActivityInnerList/ActivityInnerTransfer 读取
	public String accountAliasName;
	public String accountBalance;
	public String availableBalance;
	public String frozenBalance;
	public String registerPlace;
	public String loginAccount;
	public String operationRightList;
}
