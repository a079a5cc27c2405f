/*
 * Validates the sign-up form in a fixed order and calls activity.submitSuppos only when every
 * check passes; the first failing check shows a dialog naming the problem and returns. The account
 * must not be empty or its placeholder; email, single limit, daily limit and mobile must be
 * non-empty and not their placeholder text; both limits must have no leading or extra dot and must
 * not parse to zero.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SignFormClickListener
  implements View.OnClickListener
{
  SignFormClickListener(ActivityAlipaySupposFirst activityAlipaySupposFirst)
  {
    activity = activityAlipaySupposFirst;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (AppUtils.isDoubleClick())
    {
      return;
    }
    String payAcct = activity.payAcctView.getText().toString();
    String email = activity.emailInput.getText().toString();
    String singleMax = activity.singleMaxInput.getText().toString();
    String dayMax = activity.dayMaxInput.getText().toString();
    String mobile = activity.mobileInput.getText().toString();
    if ((payAcct.equals("请选择签约账户")) || (AppUtils.isEmpty(payAcct)))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请选择签约账户");
      return;
    }
    if ((AppUtils.isEmpty(email)) || (email.equals("请输入支付宝账号")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请输入支付宝账号");
      return;
    }
    if ((AppUtils.isEmpty(singleMax)) || (singleMax.equals("请输入单笔限额")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请输入单笔限额");
      return;
    }
    // reject a leading dot or more than one dot
    if ((singleMax.substring(0, 1).equals(".")) || (singleMax.indexOf(".") != singleMax.lastIndexOf(".")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "单笔限额输入有误");
      return;
    }
    // A limit such as 0 or 0.00 parses to zero and also clears that input.
    if (Float.parseFloat(singleMax) == 0.0F)
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "单笔限额不能为0元");
      activity.singleMaxInput.setText("");
      return;
    }
    if ((AppUtils.isEmpty(dayMax)) || (dayMax.equals("请输入单日限额")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请输入单日限额");
      return;
    }
    // Same dot rules as the single limit; for example 1.2.3 has different first and last dot
    // positions and is rejected.
    if ((dayMax.substring(0, 1).equals(".")) || (dayMax.indexOf(".") != dayMax.lastIndexOf(".")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "单日限额输入有误");
      return;
    }
    if (Float.parseFloat(dayMax) == 0.0F)
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "单日限额不能为0元");
      activity.dayMaxInput.setText("");
      return;
    }
    if ((AppUtils.isEmpty(mobile)) || (mobile.equals("请输入手机号码")))
    {
      AppUtils.showDialogWithBack(activity.context, "提示", "请输入手机号码");
      return;
    }
    activity.submitSuppos();
  }

  final ActivityAlipaySupposFirst activity;
}
