package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * Re-queries the balance on click and ignores rapid repeat taps.
 */
final class OrderPayRefreshClickListener
  implements View.OnClickListener
{
  final ActivityAlipayOrderPay activity;

  OrderPayRefreshClickListener(ActivityAlipayOrderPay paramActivityAlipayOrderPay)
  {
    activity = paramActivityAlipayOrderPay;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (AppUtils.isDoubleClick())
      return;
    activity.queryBalance();
  }
}
