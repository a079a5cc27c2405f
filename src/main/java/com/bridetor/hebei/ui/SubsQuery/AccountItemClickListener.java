/*
 * Opens the SubsQuerySearch screen for a tapped account row. The row's map in the activity's items
 * list is turned back into the account field array, which is passed under "acctSelect" with
 * request code 10.
 */
package com.bridetor.hebei.ui.SubsQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class AccountItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SubsQueryAccountList activity;

  AccountItemClickListener(SubsQueryAccountList activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes activity.items directly, the same list and order the adapter draws rows
    // from.
    HashMap item = (HashMap)activity.items.get(position);
    Bundle bundle = new Bundle();
    bundle.putStringArray("acctSelect", SubsQueryFieldMap.getInstance().mapToAcctArray(item));
    Intent intent = new Intent(activity.ctx, SubsQuerySearch.class);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 10);
  }
}
