/*
 * Opens SubsInquerySearchListDetails for a tapped result row, sending its fields with the account
 * prepended under "right", plus the account and menu type.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class SearchListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SubsInquerySearchList_1 activity;

  SearchListItemClickListener(SubsInquerySearchList_1 activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    HashMap item = (HashMap)activity.records.get(position);
    Bundle bundle = new Bundle();
    String[] rowValues = SubsQueryFieldMap.getInstance().mapToRowArray(item, activity.menuType);
    String[] detailValues = null;
    // Menu 0 has four trade fields and yields six values: account, date, share amount, stock trade
    // amount, the type name, then remark. Menu 1 yields the account followed by all eight dividend
    // fields in order. Any other menu leaves the array null, and null is what gets bundled.
    switch (activity.menuType)
    {
    default:
      break;
    case 0:
      detailValues = new String[2 + rowValues.length];
      detailValues[0] = activity.stockAcct;
      detailValues[1] = rowValues[0];
      detailValues[2] = rowValues[1];
      detailValues[3] = rowValues[2];
      detailValues[4] = activity.typeName;
      detailValues[5] = rowValues[3];
      break;
    case 1:
      detailValues = new String[1 + rowValues.length];
      detailValues[0] = activity.stockAcct;
      for (int i = 1; i < 1 + rowValues.length; i++)
        detailValues[i] = rowValues[(i - 1)];
      break;
    }
    bundle.putStringArray("right", detailValues);
    bundle.putString("loan_menu_acctnum", activity.stockAcct);
    bundle.putInt("menu", activity.menuType);
    Intent intent = new Intent(activity.ctx, SubsInquerySearchListDetails.class);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 10);
  }
}
