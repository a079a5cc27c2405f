/*
 * Validates the payment form before confirmation. An account must be chosen, and the amount must
 * be non-empty and not its placeholder, have no leading dot or second dot, be non-zero, be at most
 * 2000000 in its whole part and have at most two decimal places. Each failed check shows a dialog
 * and stops, and only when all pass does activity.startConfirm run.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OrderPayConfirmClickListener
  implements View.OnClickListener
{
  final ActivityAlipayOrderPay activity;

  OrderPayConfirmClickListener(ActivityAlipayOrderPay paramActivityAlipayOrderPay)
  {
    activity = paramActivityAlipayOrderPay;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (AppUtils.isDoubleClick())
      return;
    String payAcct = activity.payNumView.getText().toString();
    String amount = activity.transferMoneyInput.getText().toString();
    if ((payAcct.equals("请选择付款账户")) || (AppUtils.isEmpty(payAcct)))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请选择付款账户");
    }
    else if ((AppUtils.isEmpty(amount)) || (amount.equals("请输入你要支付的金额")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请输入你要支付的金额");
    }
    // reject a leading dot or more than one dot
    else if ((amount.substring(0, 1).equals(".")) || (amount.indexOf(".") != amount.lastIndexOf(".")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "输入金额有误");
    }
    else
    {
      float f = Float.parseFloat(amount);
      // A zero amount also clears the input so it must be retyped.
      if (f == 0.0F)
      {
        AppUtils.showDialogWithBack(activity.context, "提示", "转账金额不能为0元");
        activity.transferMoneyInput.setText("");
      }
      else
      {
        if (amount.contains("."))
        {
          String wholePart = amount.substring(0, amount.indexOf("."));
          String fractionPart = amount.substring(1 + amount.indexOf("."));
          // Only the whole part is compared, so 2000000.99 passes while 2000001.5 is rejected.
          if (Double.parseDouble(wholePart) > 2000000)
          {
            AppUtils.showDialogWithBack(activity.context, "提示", "转账金额必须小于2000000元");
            return;
          }
          // For example 12.345 leaves fractionPart 345, three digits, and is rejected; 12.3
          // passes.
          if (fractionPart.length() > 2)
          {
            AppUtils.showDialogWithBack(activity.context, "提示", "最小单位必须为分");
            return;
          }
        }
        else
        {
          if (Double.parseDouble(amount) > 2000000)
          {
            AppUtils.showDialogWithBack(activity.context, "提示", "转账金额必须小于2000000元");
            return;
          }
          activity.transferMoneyInput.setText(amount);
        }
        activity.startConfirm();
      }
    }
  }
}
