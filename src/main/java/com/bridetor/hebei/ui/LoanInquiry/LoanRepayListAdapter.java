/*
 * Renders LoanRepayList.repayList as rows with loan type, contract limit, available amount and
 * validity date. It reads each row's Hashtable by key and reuses row views through a
 * LoanRepayListHolder stored in the view tag.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class LoanRepayListAdapter extends BaseAdapter
{
  final LoanRepayList list;
  private final LayoutInflater mInflater;

  public LoanRepayListAdapter(LoanRepayList list, Context context)
  {
    this.list = list;
    this.mInflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  @Override
  public final int getCount()
  {
    // A null repayList counts as zero rows.
    return this.list.repayList != null ? this.list.repayList.size() : 0;
  }

  @Override
  public final Object getItem(int position)
  {
    // Returns the boxed position rather than the row; LoanRepayItemClickListener reads repayList
    // by position instead.
    return Integer.valueOf(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    LoanRepayListHolder holder;
    // Inflates loan_give_first_item and looks up its four TextViews only when no view is offered
    // for reuse.
    if (convertView == null)
    {
      convertView = mInflater.inflate(R.layout.loan_give_first_item, null);
      holder = new LoanRepayListHolder(list);
      holder.loanTypView = ((TextView)convertView.findViewById(R.id.loanTyp));
      holder.limitView = ((TextView)convertView.findViewById(R.id.ctrctLimit));
      holder.availableView = ((TextView)convertView.findViewById(R.id.limitAmtAvailable));
      holder.validityView = ((TextView)convertView.findViewById(R.id.validityDate));
      convertView.setTag(holder);
    }else{
    	holder = (LoanRepayListHolder)convertView.getTag();
    }
    holder.loanTypView.setText((CharSequence)((Hashtable)list.repayList.get(position)).get("loanTyp"));
    // Amounts show as the raw string plus the yuan sign, e.g. "2000" becomes "2000元".
    holder.limitView.setText(new StringBuilder(String.valueOf((String)((Hashtable)list.repayList.get(position)).get("ctrctLimit"))).append("元").toString());
    holder.availableView.setText(new StringBuilder(String.valueOf((String)((Hashtable)list.repayList.get(position)).get("limitAmtAvailable"))).append("元").toString());
    holder.validityView.setText(AppUtils.formatYyyyMmDd((String)((Hashtable)list.repayList.get(position)).get("validityDate")));
    return convertView;
  }
}
