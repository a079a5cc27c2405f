/*
 * One recharge option that holds its id, face value and amount paid, read through plain getters.
 */
package com.bridetor.hebei.model;

/**
 * 充值方案(话费充值查询回复的一项)
 */
public class CaseItem {
	public String caseId;
	public String showAmt; // 面值
	public String payAmt;  // 实付金额

	public String getCaseId() {
		return caseId;
	}

	public String getShowAmt() {
		return showAmt;
	}

	public String getPayAmt() {
		return payAmt;
	}
}
