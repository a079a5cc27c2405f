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

  public final int getCount()
  {
    int i = 0;
    if(search.accountItems !=null)
      i = search.accountItems.length;
    return i;
  }

  public final Object getItem(int i)
  {
    return i;
  }

  public final long getItemId(int i)
  {
    return i;
  }

  public final View getView(int i, View view, ViewGroup viewgroup)
  {
    View view1 = inflater.inflate(R.layout.account_inner_item, null);
    
    search.acctText = (TextView)view1.findViewById(R.id.inner_accountNum);//账号
    search.acctStatText  = (TextView)view1.findViewById(R.id.inner_acctTyp);//账号类型
    search.acctTypText = (TextView)view1.findViewById(R.id.inner_acctOrg);
    if(search.accountItems != null){
    	search.acctText.setText(search.acctNbs[i]);
    	if(search.acctTyps[i] != null)
    		search.acctStatText.setText(search.acctTyps[i]);
    	search.acctTypText.setText(search.acctStats[i]);
    }
    return view1;
  }
}
