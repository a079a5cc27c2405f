package com.bridetor.hebei.ui.SubsQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class TradeQueryMenuClickListener
  implements View.OnClickListener
{
  final SubsQuerySearch activity;

  TradeQueryMenuClickListener(SubsQuerySearch activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Bundle bundle = new Bundle();
    // Menu 0 opens the trade query. selectedAcct[0] is sent as the account and selectedAcct[2] as the type
    // name.
    bundle.putString("loan_menu_acctnum", activity.selectedAcct[0]);
    bundle.putString("loan_menu_type", activity.selectedAcct[2]);
    bundle.putInt("menu", 0);
    Intent intent = new Intent(activity.ctx, SubsQuerySearchNext.class);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 10);
  }
}
