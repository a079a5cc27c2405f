/*
 * List adapter for the revolving loan disbursement choices. On every call it reads the activity's
 * items list directly, treats each entry as a Hashtable and fills a four-field row from it.
 * Nothing is copied, so the count and the rows follow whatever items holds when the list asks.
 * Rows are recycled through a LoanGiveFirstViewHolder stored as the view's tag, so findViewById
 * runs only when a row is first inflated.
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

// 查询小额循环贷款发放结果的列表适配器
final class LoanGiveFirstAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    final LoanRevolvingCreditGiveFirst activity;

    // 适配器的构造函数，把需要的数据传递进来
    public LoanGiveFirstAdapter(LoanRevolvingCreditGiveFirst activity, Context context) {
        this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // A null items list counts as zero rows.
        return (activity.items != null ? activity.items.size() : 0);
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself rather than the record; code that needs the data indexes
        // activity.items directly, as the item click listener does.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // 这里简单点，列表项id与其位置相同
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // 获取列表项所需表单项的视图对象
        LoanGiveFirstViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_ attributes from the XML are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.loan_give_first_item, null);

            holder = new LoanGiveFirstViewHolder(activity);
            holder.loanTypView = (TextView) convertView.findViewById(R.id.loanTyp);
            holder.ctrctLimitView = (TextView) convertView.findViewById(R.id.ctrctLimit);
            holder.limitAmtAvailableView = (TextView) convertView.findViewById(R.id.limitAmtAvailable);
            holder.validityDateView = (TextView) convertView.findViewById(R.id.validityDate);
            // 绑定ViewHolder对象
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set on creation, so only the texts below
            // need replacing.
            holder = (LoanGiveFirstViewHolder) convertView.getTag();
        }

        // 设置列表项内容
        holder.loanTypView.setText((CharSequence) ((Hashtable) activity.items.get(position)).get("loanTyp"));
        holder.ctrctLimitView.setText((CharSequence) ((Hashtable) activity.items.get(position)).get("ctrctLimit"));
        holder.limitAmtAvailableView
                .setText((CharSequence) ((Hashtable) activity.items.get(position)).get("limitAmtAvailable"));
        holder.validityDateView.setText((CharSequence) ((Hashtable) activity.items.get(position)).get("validityDate"));
        return convertView;
    }
}
