/*
 * Validates the same-name transfer form and, when every check passes, submits it. The checks run
 * in a fixed order, and the first failure shows a dialog and returns: paying account chosen,
 * receiving account entered, the two accounts different, amount present, receiving account of 10
 * to 32 characters, amount syntax, nonzero amount, and a whole-yuan ceiling of 2000000 with at
 * most two decimals. The request is then built from the current field texts and handed to
 * TaskDispatcher with the activity's smsCallback.
 */
package com.bridetor.hebei.ui.SameName;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.model.request.TransferRequest;
import com.bridetor.hebei.util.AppUtils;

/** 
 * 同名转账 - 提交按钮事件 
 */
final class TransferSubmitListener implements View.OnClickListener
{
	final ActivitySameNameTransfer transfer;

	TransferSubmitListener(ActivitySameNameTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public final void onClick(View v)
	{
		if (!AppUtils.isDoubleClick())
		{
			final String payAcct = transfer.payAcctText.getText().toString();
			final String payeeAcct = transfer.payeeAcctText.getText().toString();
			final String amount = transfer.amountEdit.getText().toString();
			transfer.memoText.getText().toString();
			
			// 付款账号 不能为空
			if (payAcct.equals("请选择付款账户") || AppUtils.isEmpty(payAcct))
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "请选择付款账户");
				return;
			}
			
			// 收款账号 不能为空
			if (AppUtils.isEmpty(payeeAcct) || payeeAcct.equals("请输入收款账号"))
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "请输入收款账号");
				return;
			}
			
			// 收付款账号 不能相同
			if (payAcct.equals(payeeAcct))
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "收款账号与付款账号不能相同");
				return;
			}

			// 转账/汇款 金额不能为空
			if (AppUtils.isEmpty(amount) || amount.equals("请输入您需要转账的金额"))
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "请输入您需要转账的金额");
				return;
			}

			// 收款账号 长度必须在 10～32之间
			if (payeeAcct.length() < 10 || payeeAcct.length() > 32)
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "收款账号应为10-32位");
				return;
			}

			// 转账金额输入有误
			if (amount.substring(0, 1).equals(".") || amount.indexOf(".") != amount.lastIndexOf("."))
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "输入金额有误");
				return;
			}

			double limit = 0;

			// 转账金额不能为零
			if (Float.parseFloat(amount) == 0)
			{
				AppUtils.showDialogWithBack(transfer.activityContext, "提示", "转账金额不能为0元");
				transfer.amountEdit.setText("");
				return;
			}
			else
			{
				// 单笔限额判断
				if (amount.contains("."))
				{
					// Splits at the single dot: "1500.25" gives yuanPart "1500" and fenPart "25". The limit
					// compares only the whole-yuan part.
					String yuanPart = amount.substring(0, amount.indexOf("."));
					String fenPart = amount.substring(amount.indexOf(".") + 1);
					limit = Double.parseDouble(yuanPart);
					// The test is strictly greater, so "2000000.99" passes with yuanPart 2000000,
					// while "2000001.00" fails.
					if (limit > 2000000)
					{
						AppUtils.showDialogWithBack(transfer.activityContext, "提示", "转账金额必须小于2000000元");
						return;
					}

					// 最小单位元以下金额不能大于2位数
					if (fenPart.length() > 2)
					{
						AppUtils.showDialogWithBack(transfer.activityContext,
								"提示", "最小单位必须为分");
						return;
					}
					
				}
				else
				{
					// Without a dot the whole amount is compared, so "2000000" passes and
					// "2000001" fails.
					if (Double.parseDouble(amount) > 2000000)
					{
						AppUtils.showDialogWithBack(transfer.activityContext, "提示", "转账金额必须小于2000000元");
						return;
					}
					transfer.amountEdit.setText(amount);
				}
			}

			AppUtils.showProgress(transfer);
			// Reads the amount back from the field and parses it as a double, so "1500" becomes
			// "1500.0" before formatMoneyTwoDecimals is applied.
			final String formattedAmount = AppUtils.formatMoneyTwoDecimals(
					Double.valueOf(transfer.amountEdit.getText().toString()).toString());
			final TransferRequest request = new TransferRequest();
			request.payAcct = transfer.payAcctText.getText().toString();
			request.rcvAcct = transfer.payeeAcctText.getText().toString();
			request.currency = "CNY";
			request.amount = formattedAmount;
			request.memo = transfer.memoText.getText().toString();
			// savePayeeFlag and the channel id are taken as they stand at submit time; remark is
			// always sent empty.
			request.savePayee = transfer.savePayeeFlag;
			request.channel = AppConfig.channelId;
			request.remark = "";
			TaskDispatcher.getInstance().submitTransfer(request, transfer.smsCallback);
		}
	}
}
