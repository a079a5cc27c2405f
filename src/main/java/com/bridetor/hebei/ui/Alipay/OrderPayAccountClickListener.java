package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * Queries the account list on click and ignores rapid repeat taps.
 */
final class OrderPayAccountClickListener
  implements View.OnClickListener
{
  final ActivityAlipayOrderPay activity;

  OrderPayAccountClickListener(ActivityAlipayOrderPay paramActivityAlipayOrderPay)
  {
    activity = paramActivityAlipayOrderPay;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (AppUtils.isDoubleClick())
      return;
    activity.queryAccountList();
  }
}
