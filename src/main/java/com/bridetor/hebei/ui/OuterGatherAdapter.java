package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class OuterGatherAdapter extends BaseAdapter
{
  final ActivityOuterGather gather;
  private final LayoutInflater inflater;

  public OuterGatherAdapter(ActivityOuterGather activityoutergather, Context context)
  {
    this.gather = activityoutergather;
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
  }

  public final int getCount()
  {
    int i = 0;
    if(gather.accountItems !=null)
      i = gather.accountItems.length;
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
    View view1 = inflater.inflate(R.layout.outer_gather_item, null);
    
    gather.payeeAcctText = (TextView)view1.findViewById(R.id.outer_gather_num);//收款账号
    gather.payeeNameText  = (TextView)view1.findViewById(R.id.outer_gather_nm);//收款户名
    gather.openBranchText = (TextView)view1.findViewById(R.id.outer_gather_org);//开户行
    if(gather.accountItems != null){
    	gather.payeeAcctText.setText(gather.payeeAcctNbs[i]);
    	gather.payeeNameText.setText(gather.payeeNames[i]);
    	gather.openBranchText.setText(gather.openBranchNames[i]);
    }else{
    	gather.payeeAcctText.setText("123456789");
    	gather.payeeNameText.setText("张三丰");
    	gather.openBranchText.setText("北京银行");
    }
    return view1;
  }
}
