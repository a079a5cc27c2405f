/*
 * List adapter for revolving loan repayment records. On every call it reads the activity's items
 * list, casts each entry to a Hashtable and fills sequence, contract number, amount and state for
 * a row. The query callback appends each new page to items, so the count grows between refreshes
 * without the adapter keeping its own copy. Rows are recycled through a LoanRepayFirstViewHolder
 * kept in the view's tag.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

import java.util.Hashtable;

// 查询小额循环贷款还款列表的列表适配器
final class LoanRepayFirstAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    final LoanRevolvingCreditRepayFirst activity;

    // 适配器的构造函数，把需要的数据传递进来
    public LoanRepayFirstAdapter(LoanRevolvingCreditRepayFirst activity, Context context) {
        this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // A null items list means zero rows.
        return (activity.items != null) ? activity.items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the record; callers index activity.items themselves.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // 这里简单点，列表项id与其位置相同
        return position;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        // 获取列表项所需表单项的视图对象
        LoanRepayFirstViewHolder holder = null;
        if (convertView == null) {
            // Views are looked up only when a row is first inflated; recycled rows reuse the
            // holder from their tag.
            convertView = inflater.inflate(R.layout.loan_repay_first_item, null);
            holder = new LoanRepayFirstViewHolder(activity);
            holder.loanSeqView = (TextView) convertView.findViewById(R.id.loanSeq);
            holder.loanCtrctNbView = (TextView) convertView.findViewById(R.id.loanCtrctNb);
            holder.creditAmtView = (TextView) convertView.findViewById(R.id.creditAmt);
            holder.loanStateView = (TextView) convertView.findViewById(R.id.loanState);

            // 绑定ViewHolder对象
            convertView.setTag(holder);
        } else {

            holder = (LoanRepayFirstViewHolder) convertView.getTag();
        }
        // 设置列表项内容
        holder.loanSeqView.setText((String) ((Hashtable) activity.items.get(position)).get("loanSeq"));
        holder.loanCtrctNbView.setText((String) ((Hashtable) activity.items.get(position)).get("loanCtrctNb"));
        // "元" is appended to the raw amount, so a creditAmt of "1200.00" shows as "1200.00元".
        holder.creditAmtView.setText((String) ((Hashtable) activity.items.get(position)).get("creditAmt") + "元");
        holder.loanStateView.setText((String) ((Hashtable) activity.items.get(position)).get("loanState"));

        return convertView;
    }

}
