/*
 * Supplies list rows for ActivityOuterGather from its parallel arrays payeeAcctNbs, payeeNames and
 * openBranchNames, with accountItems deciding the row count.
 */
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

  /**
   * A null accountItems gives zero rows; otherwise its length is the count, so the parallel arrays
   * must be at least that long.
   */
  public final int getCount()
  {
    int count = 0;
    if(gather.accountItems !=null)
      count = gather.accountItems.length;
    return count;
  }

  /**
   * getItem and getItemId both return the position itself, not a payee.
   */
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
    View itemView = inflater.inflate(R.layout.outer_gather_item, null);
    
    // Each call overwrites the activity's payeeAcctText, payeeNameText and openBranchText with the
    // views of the row just built, so after a layout pass they point at the last row drawn.
    gather.payeeAcctText = (TextView)itemView.findViewById(R.id.outer_gather_num);//收款账号
    gather.payeeNameText  = (TextView)itemView.findViewById(R.id.outer_gather_nm);//收款户名
    gather.openBranchText = (TextView)itemView.findViewById(R.id.outer_gather_org);//开户行
    if(gather.accountItems != null){
    	gather.payeeAcctText.setText(gather.payeeAcctNbs[position]);
    	gather.payeeNameText.setText(gather.payeeNames[position]);
    	gather.openBranchText.setText(gather.openBranchNames[position]);
    }else{
    	gather.payeeAcctText.setText("123456789");
    	gather.payeeNameText.setText("张三丰");
    	gather.openBranchText.setText("北京银行");
    }
    return itemView;
  }
}
