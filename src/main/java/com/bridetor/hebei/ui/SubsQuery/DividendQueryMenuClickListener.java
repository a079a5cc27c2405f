/*
 * Opens SubsQuerySearchNext for menu 1, the dividend query, passing selectedAcct[0] as the account
 * and selectedAcct[2] as the type name, with request code 10.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class DividendQueryMenuClickListener
  implements View.OnClickListener
{
  final SubsQuerySearch activity;

  DividendQueryMenuClickListener(SubsQuerySearch activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Bundle bundle = new Bundle();
    // selectedAcct must hold at least three entries.
    bundle.putString("loan_menu_acctnum", activity.selectedAcct[0]);
    bundle.putString("loan_menu_type", activity.selectedAcct[2]);
    bundle.putInt("menu", 1);
    Intent intent = new Intent(activity.ctx, SubsQuerySearchNext.class);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 10);
  }
}
