/*
 * Handles a tap on a loan row by reading nine fields from the Hashtable at that position in
 * activity.items. Outside repayment mode it shows them in a labelled text dialog. In repayment
 * mode it passes both the display array and the raw values, plus loanAcct and menuTitle, to
 * LoanRevolvingRepayConfirm.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.ui.LoanInquiry.LoanRevolvingRepayConfirm;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

/**
 * 自助还款: 以 LoanRepayFirstItemClickListener 的参数进入还款确认 (随后 MBS5000370); 贷款查询: 显示借据详情
 */
final class HuanListItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityArgCreditHuanList activity;

	HuanListItemClickListener(ActivityArgCreditHuanList activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Hashtable row = (Hashtable) activity.items.get(position);
		String loanSeq = (String) row.get("loanSeq");
		String loanCtrctNb = (String) row.get("loanCtrctNb");
		String creditAmt = (String) row.get("creditAmt");
		String paymentAmt = (String) row.get("paymentAmt");
		String overdueInterest = (String) row.get("overdueInterest");
		String loanProvDt = (String) row.get("loanProvDt");
		String dueDt = (String) row.get("dueDt");
		String loanState = (String) row.get("loanState");
		String loanTypNm = (String) row.get("loanTypNm");
		// right follows the same order as labels below, index for index, so a new field must be
		// inserted at the same position in both. Amounts get "元" appended, so 5000 shows as
		// "5000元", and a missing amount becomes "null元" through string concatenation. Both dates
		// pass through AppUtils.formatYyyyMmDd.
		String[] right = new String[] { loanSeq, loanCtrctNb, creditAmt + "元", paymentAmt + "元",
				overdueInterest + "元", AppUtils.formatYyyyMmDd(loanProvDt), AppUtils.formatYyyyMmDd(dueDt),
				loanTypNm, loanState };
		if (!activity.isRepay()) {
			String[] labels = { "贷款序号", "所属合约号", "贷款本金", "尚欠本金", "尚欠利息", "贷款日期", "贷款到期日", "贷款类型", "贷款状态" };
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < labels.length; i++) {
				// Each line reads "label: value"; the trim afterwards removes the final newline.
				text.append(labels[i]).append(": ").append(right[i]).append("\n");
			}
			AppUtils.showMessageDialog(activity.context, text.toString().trim());
			return;
		}
		Bundle extras = new Bundle();
		extras.putStringArray("right", right);
		// The raw, unformatted values travel alongside the formatted right array, so the confirm
		// page gets both.
		extras.putString("loanSeq", loanSeq);
		extras.putString("loanCtrctNb", loanCtrctNb);
		extras.putString("creditAmt", creditAmt);
		extras.putString("paymentAmt", paymentAmt);
		extras.putString("overdueInterest", overdueInterest);
		extras.putString("loanProvDt", loanProvDt);
		extras.putString("dueDt", dueDt);
		extras.putString("loanState", loanState);
		extras.putString("loanAcct", (String) row.get("loanAcct"));
		extras.putString("menuTitle", activity.menuTitle);
		activity.startPage(activity.context, LoanRevolvingRepayConfirm.class, extras);
	}
}
