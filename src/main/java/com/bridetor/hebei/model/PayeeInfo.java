package com.bridetor.hebei.model;

/**
 * 收款人信息(收款人列表回复的一项): 字段名同回复报文 list/item 的标签
 */
public class PayeeInfo {
	public String pyeAcctNb;      // 收款人账号
	public String pyeNm;          // 收款人名称
	public String pyeOthNm;       // 收款人别名
	public String pyeAcctSvcrNm;  // 收款人开户行
	public String openBranchName; // 开户网点名称(跨行)
	public String receiveBranchId; // 收款行行号(跨行)
}
