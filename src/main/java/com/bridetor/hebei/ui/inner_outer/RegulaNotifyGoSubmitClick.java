/*
 * Validates the amount on ActivityFinancialRegulaNotifyCheck before calling goToSubmit. The checks
 * run in order: empty, then bad format or zero, then larger than the page's amount field. Each
 * failure shows its own dialog.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// 通知存款转活期: amount check, then goToSubmit()
final class RegulaNotifyGoSubmitClick implements View.OnClickListener {
	final ActivityFinancialRegulaNotifyCheck checkPage;

	RegulaNotifyGoSubmitClick(ActivityFinancialRegulaNotifyCheck checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		String money = checkPage.amountInput.getText().toString();
		if (AppUtils.isEmpty(money)) {
			AppUtils.showDialogWithBack(checkPage.context, "提示", "请输入转账金额");
		} else if (!AppUtils.isValidAmount(money) || Double.parseDouble(money) == 0) {
			AppUtils.showDialogWithBack(checkPage.context, "提示", "请输入合法的转账金额");
		} else if (!AppUtils.isEmpty(checkPage.amount)
				&& Double.parseDouble(money) > Double.parseDouble(checkPage.amount.replace(",", ""))) {
			AppUtils.showDialogWithBack(checkPage.context, "提示", "转账金额不能大于账户余额");
		} else {
			checkPage.goToSubmit();
		}
	}
}
