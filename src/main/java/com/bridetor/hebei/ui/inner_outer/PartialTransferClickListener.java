/*
 * Checks the partial page's transfer form when its button is clicked and moves on through
 * owner.goToCheck() only if every check passes. Checks run in order and stop at the first failure,
 * which shows a dialog. Clicks that AppUtils.isDoubleClick() reports as repeats are ignored.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * Validates the input when the "transfer" button is clicked on the "partial" page of inner transfer.
 */
final class PartialTransferClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial owner;
	
	PartialTransferClickListener(ActivityFinancialCurrentpartial activity) {
		super ();
		owner = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			final String transferOutAcctNo = owner.payAcctView.getText().toString();
			final String transferInAcctNo = owner.innerAcctView.getText().toString();
			final String transferAmt = owner.transferAmountView.getText().toString();
			// A field still showing its placeholder hint counts as unfilled, so both the hint text
			// and an empty string are rejected.
			if (transferOutAcctNo.equals("请选择转出账户") || AppUtils.isEmpty(transferOutAcctNo)) {
				AppUtils.showDialogWithBack(owner.context, "提示", "请选择转出账户");
			} else if (transferInAcctNo.equals("请选择转入账户") || AppUtils.isEmpty(transferInAcctNo)) {
				AppUtils.showDialogWithBack(owner.context, "提示", "请选择转入账户");
			} else if (AppUtils.isEmpty(transferAmt) || transferAmt.equals("请输入您需要转存的金额")) {
				AppUtils.showDialogWithBack(owner.context, "提示", "请输入您需要转存的金额");
			} else if (transferAmt.substring(0, 1).equals(".") || transferAmt.indexOf(".") != transferAmt.lastIndexOf(".")) {
				AppUtils.showDialogWithBack(owner.context, "提示", "输入金额有误");
			} else if (Float.parseFloat(transferAmt) == 0) {
				AppUtils.showDialogWithBack(owner.context, "提示", "转存金额不能为0元");
				owner.transferAmountView.setText("");
			} else {
				owner.transferAmountView.setText(transferAmt);
				owner.goToCheck();
			}
		}
	}
}
