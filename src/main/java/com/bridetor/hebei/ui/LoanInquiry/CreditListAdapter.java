/*
 * Renders the credit query results in LoanRevolvingCredit.items as list rows. It reads each row's
 * Hashtable by key and fills the TextViews kept in a reused CreditListHolder. Count and rows are
 * read from the activity's items on every call, so appended records appear once the list is
 * refreshed.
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

final class CreditListAdapter extends BaseAdapter
{
  final LoanRevolvingCredit credit;
  private final LayoutInflater mInflater;

  public CreditListAdapter(LoanRevolvingCredit credit, Context context)
  {
    this.credit = credit;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this gets the system
    // inflater used to build new rows.
    this.mInflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  @Override
  public final int getCount()
  {
    // A null items list counts as zero rows instead of failing.
    return this.credit.items != null ? this.credit.items.size() : 0;
  }

  @Override
  public final Object getItem(int position)
  {
    // Returns the boxed position, not the row data; code that needs the row reads the Hashtable
    // from credit.items itself.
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
    CreditListHolder holder;
    String ctrctState;
    // A row view is inflated only when the list offers none to recycle; its seven TextViews are
    // looked up once and kept in the tag, so later binds skip findViewById.
    if (convertView == null)
    {
      convertView = mInflater.inflate(R.layout.loan_query_item, null);
      holder = new CreditListHolder(credit);
      holder.loanCtrctNbView = ((TextView)convertView.findViewById(R.id.loanCtrctNb));
      holder.stateView = ((TextView)convertView.findViewById(R.id.ctrctState));
      holder.loanTypView = ((TextView)convertView.findViewById(R.id.loanTyp));
      holder.limitView = ((TextView)convertView.findViewById(R.id.ctrctLimit));
      holder.totalLimitView = ((TextView)convertView.findViewById(R.id.totalLimit));
      holder.availableView = ((TextView)convertView.findViewById(R.id.limitAmtAvailable));
      holder.validityView = ((TextView)convertView.findViewById(R.id.validityDate));
      convertView.setTag(holder);
     }else{
    	holder = (CreditListHolder)convertView.getTag();	 
    }
    holder.loanCtrctNbView.setText((CharSequence)((Hashtable)credit.items.get(position)).get("loanCtrctNb"));
    ctrctState = (String)((Hashtable)credit.items.get(position)).get("ctrctState");
    // Only the state codes "0", "1" and "2" set a label (terminated, normal, overdue); any other
    // code leaves the view's text as it was.
    if (ctrctState.equals("0"))
    	holder.stateView.setText("已终止");
    if (ctrctState.equals("1"))
    	holder.stateView.setText("正常");
    if (ctrctState.equals("2"))
    	holder.stateView.setText("逾期");
    holder.loanTypView.setText((CharSequence)((Hashtable)credit.items.get(position)).get("loanTyp"));
    // Amounts show as the raw string plus the yuan sign, e.g. "5000" becomes "5000元"; a missing
    // key gives "null元" through String.valueOf.
    holder.limitView.setText(new StringBuilder(String.valueOf((String)((Hashtable)credit.items.get(position)).get("ctrctLimit"))).append("元").toString());
    holder.totalLimitView.setText(new StringBuilder(String.valueOf((String)((Hashtable)credit.items.get(position)).get("totalLimit"))).append("元").toString());
    holder.availableView.setText(new StringBuilder(String.valueOf((String)((Hashtable)credit.items.get(position)).get("limitAmtAvailable"))).append("元").toString());
    holder.validityView.setText(AppUtils.formatYyyyMmDd((String)((Hashtable)credit.items.get(position)).get("validityDate")));
    return convertView;
  }
}
