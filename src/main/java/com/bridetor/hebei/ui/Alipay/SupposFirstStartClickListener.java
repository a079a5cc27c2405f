/*
 * Opens ActivityAlipaySupposFirst for a result with request code 10 on each click; unlike the
 * other listeners here it has no double-click guard.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.view.View;

final class SupposFirstStartClickListener
  implements View.OnClickListener
{
  final ActivityAlipaySuppos activity;

  SupposFirstStartClickListener(ActivityAlipaySuppos paramActivityAlipaySuppos)
  {
    activity = paramActivityAlipaySuppos;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent intent = new Intent(activity.context, ActivityAlipaySupposFirst.class);
    activity.startActivityForResult(intent, 10);
  }
}
