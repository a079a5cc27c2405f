package com.bridetor.hebei.model;

/**
 * 银行(网点)信息(行名查询回复的一项)
 */
public class BankItem {
	public String bankId;   // 行号
	public String bankName; // 行名
}
