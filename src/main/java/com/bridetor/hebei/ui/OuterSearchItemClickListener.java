/*
 * Opens ActivityInnerTransfer for the tapped account on ActivityOuterSearch with request code
 * 1234. The account number is taken from acctNbs at the row's position and passed as search_acct.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class OuterSearchItemClickListener
implements android.widget.AdapterView.OnItemClickListener
{
  final ActivityOuterSearch search;

  OuterSearchItemClickListener(ActivityOuterSearch activityoutersearch)
  {
    this.search = activityoutersearch;
  }

  public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
  {
	Bundle mBundle = new Bundle(); 
    mBundle.putString("search_acct", search.acctNbs[position]);
    Intent intent = new Intent(search.context, ActivityInnerTransfer.class);
    intent.putExtras(mBundle); 
    // Request code 1234 matches the one OuterSearchListener uses when it opens the same screen.
    search.startActivityForResult(intent, 1234);
  }
}
