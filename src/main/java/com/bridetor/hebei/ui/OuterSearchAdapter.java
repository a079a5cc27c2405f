/*
 * Supplies account rows for ActivityOuterSearch from its parallel arrays acctNbs, acctTyps and
 * acctStats, with accountItems deciding the row count.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class OuterSearchAdapter extends BaseAdapter
{
  final ActivityOuterSearch search;
  private final LayoutInflater inflater;

  public OuterSearchAdapter(ActivityOuterSearch activityoutersearch, Context context)
  {
    this.search = activityoutersearch;
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
  }

  /**
   * A null accountItems yields zero rows; otherwise its length is used, so the parallel arrays
   * must be at least that long.
   */
  public final int getCount()
  {
    int count = 0;
    if(search.accountItems !=null)
      count = search.accountItems.length;
    return count;
  }

  public final Object getItem(int position)
  {
    return position;
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = inflater.inflate(R.layout.account_inner_item, null);
    
    // Each call rebinds the activity's acctText, acctTypText and acctStatText fields to the row
    // just inflated.
    search.acctText = (TextView)itemView.findViewById(R.id.inner_accountNum);//账号
    search.acctTypText  = (TextView)itemView.findViewById(R.id.inner_acctTyp);//账号类型
    search.acctStatText = (TextView)itemView.findViewById(R.id.inner_acctOrg);
    if(search.accountItems != null){
    	search.acctText.setText(search.acctNbs[position]);
    	// A null account type leaves the layout's own text in place. The status goes into the view
    	// with id inner_acctOrg.
    	if(search.acctTyps[position] != null)
    		search.acctTypText.setText(search.acctTyps[position]);
    	search.acctStatText.setText(search.acctStats[position]);
    }
    return itemView;
  }
}
