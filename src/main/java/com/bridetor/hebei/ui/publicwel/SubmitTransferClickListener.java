/*
 * Validates the transfer form in a fixed order and, once every check passes, sends a transfer
 * request whose reply goes to the screen's smsCallback. Each failed check shows one prompt dialog
 * and returns, so only the first problem is reported. The account checks come first, then the
 * payee name, and the amount last. The amount is checked as raw text for point shape, zero, the
 * yuan limit and the number of decimals before it is reformatted for the request.
 */
package com.bridetor.hebei.ui.publicwel;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.TransferRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 转账提交按钮的点击事件
 * 
 *
 */
final class SubmitTransferClickListener implements View.OnClickListener{
	/**
	 * 当前类的上下文
	 */
	final ActivityWelTransfer	transfer;
	
	/**
	 * 构造器
	 * @param transfer
	 */
	SubmitTransferClickListener(ActivityWelTransfer transfer){
		this.transfer = transfer;
	}
	
	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			String payNumber = transfer.payNumView.getText().toString();
			String gatherNumber = transfer.gatherNumView.getText().toString();
			String gatherName = transfer.gatherNameView.getText().toString();
			String amount = transfer.amountInput.getText().toString();
			transfer.memoView.getText().toString();
			// A field that still shows its prompt text counts as empty, just like text that
			// AppUtils.isEmpty rejects.
			if (payNumber.equals("请选择付款账户")|| AppUtils.isEmpty(payNumber)) {
				AppUtils.showConfirmDialog(transfer.context, "提示", "请选择付款账户");
			} else if (AppUtils.isEmpty(gatherNumber)|| gatherNumber.equals("请输入收款人账号")) {
				AppUtils.showConfirmDialog(transfer.context, "提示", "请输入收款人账号");
			} else if (payNumber.equals(gatherNumber)) {
				AppUtils.showConfirmDialog(transfer.context, "提示", "收款人账号与付款账号不能相同");
			} else if (AppUtils.isEmpty(gatherName)|| gatherName.equals("请输入收款人名称")) {
				AppUtils.showConfirmDialog(transfer.context, "提示", "请输入收款人名称");
			} else if (AppUtils.isEmpty(amount)|| amount.equals("请输入您需要转账的金额")) {
				AppUtils.showConfirmDialog(transfer.context, "提示", "请输入您需要转账的金额");
			} else {
				// Length is counted in chars, so 9 or 33 characters fail and anything from 10 to
				// 32 passes.
				if (gatherNumber.length() < 10 || gatherNumber.length() > 32) {
					AppUtils.showConfirmDialog(transfer.context,"提示", "收款人账号应为10-32位");
					return;
				}
				try {
					// GBK uses two bytes for a Chinese character and one for an ASCII letter, so
					// 60 Chinese characters or 120 letters reach the 120-byte limit. If encoding
					// throws, this check is skipped and validation continues.
					if (gatherName.getBytes("GBK").length > 120) {
						AppUtils.showConfirmDialog(transfer.context,"提示", "收款人户名不能大于60个汉字或者120个字符");
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// This rejects a leading point such as ".5". It also rejects more than one point
				// such as "1.2.3", because indexOf and lastIndexOf differ only when two or more
				// points exist.
				if (amount.substring(0, 1).equals(".")|| !(amount.indexOf(".") == amount.lastIndexOf("."))) {
					AppUtils.showConfirmDialog(transfer.context, "提示","输入金额有误");
					return;
				}
				// Any amount that parses to zero, such as "0" or "0.00", is rejected and the input
				// is cleared.
				if (Float.parseFloat(amount) == 0) {
					AppUtils.showConfirmDialog(transfer.context, "提示", "转账金额不能为0元");
					transfer.amountInput.setText("");
					return;
				}
				// With a point, only the part before it is compared to 2000000, so "2000001.5"
				// fails. A fraction longer than two digits such as "1.234" also fails, while "1."
				// passes with an empty fraction.
				if (amount.contains(".")) {
					String yuanPart = amount.substring(0,amount.indexOf("."));
					String fenPart = amount.substring(amount.indexOf(".")+ 1);
					if (Double.parseDouble(yuanPart) > 2000000) {
						AppUtils.showConfirmDialog(transfer.context, "提示",
								"转账金额必须小于2000000元");
						return;
					}
					if (fenPart.length() > 2) {
						AppUtils.showConfirmDialog(transfer.context, "提示","最小单位必须为分");
						return;
					}
				} else {
					if (Double.parseDouble(amount) > 2000000) {
						AppUtils.showConfirmDialog(transfer.context, "提示",
								"转账金额必须小于2000000元");
						return;
					}
					// The unchanged text is written back to the input, because the request below
					// reads the amount from the input again instead of from the local copy.
					transfer.amountInput.setText(amount);
				}
				AppUtils.showProgress(transfer);
				// The input is parsed to a double and turned back into text by Double.toString,
				// for example 12.5 becomes "12.5", before formatMoneyTwoDecimals produces the amt
				// that is sent.
				double m = Double.valueOf(transfer.amountInput.getText().toString()).doubleValue();
				String amt = AppUtils.formatMoneyTwoDecimals(Double.valueOf(m).toString());
				TransferRequest request = new TransferRequest();
				
				// Fields are read from the views again. Currency and serviceType are fixed values,
				// and savePayee takes the transferType set by the checkbox listener.
				request.payAcct=transfer.payNumView.getText().toString();
				request.rcvAcct=transfer.gatherNumView.getText().toString();
				request.rcvName=transfer.gatherNameView.getText().toString();
				request.currency="CNY";
				request.amount=amt;
				request.memo=transfer.memoView.getText().toString();
				request.savePayee=transfer.transferType;
				request.serviceType="MBS0000420";
				TaskDispatcher.getInstance().executeTransfer(request,transfer.smsCallback);
			}

		}
	}

}
