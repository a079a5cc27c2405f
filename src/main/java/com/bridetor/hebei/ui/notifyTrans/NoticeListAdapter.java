/*
 * Supplies the rows of the notice query list from the query activity's resultItems, one map per
 * row. Each row view is inflated once and reused through a NoticeViewHolder stored as its tag, and
 * every bind sets all seven text fields, so a recycled view shows no values left from an earlier
 * row. Channel and status codes become the same labels NoticeItemClickListener builds.
 */
package com.bridetor.hebei.ui.notifyTrans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

final class NoticeListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    final ActivitynotifyTransNotifyQuery query;
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row map, so callers wanting row data must
        // read resultItems directly.
        return position;
    }

    @Override
    public int getCount() {
        // A null resultItems counts as zero rows; otherwise the count follows the live list size.
        return query.resultItems != null ? query.resultItems.size() : 0;
    }

    public NoticeListAdapter(ActivitynotifyTransNotifyQuery q, Context context) {
        query = q;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder = null;
        if (convertView == null) {
            // The holder created here spares repeating the seven findViewById lookups when the row
            // is reused.
            convertView = inflater.inflate(R.layout.notify_trans_notify_query_item, null);
            // 创建一个viewHolder
            holder = new NoticeViewHolder(query);
            // 得到各个控件的对象
            holder.noticeNbView = (TextView) convertView.findViewById(R.id.noticeNb);
            holder.noticeAmtView = (TextView) convertView.findViewById(R.id.noticeAmt);
            holder.noticeDtView = (TextView) convertView.findViewById(R.id.noticeDt);
            holder.drawDtView = (TextView) convertView.findViewById(R.id.drawDt);
            holder.noticeTypeView = (TextView) convertView.findViewById(R.id.noticeTyp);
            holder.noticeStatView = (TextView) convertView.findViewById(R.id.noticeStat);
            holder.memoView = (TextView) convertView.findViewById(R.id.memo);
            convertView.setTag(holder);// 绑定ViewHolder对象
        } else {
            holder = (NoticeViewHolder) convertView.getTag();// 取出ViewHolder对象
        }
        // 设置TextView显示的内容，即我们存放在动态数组中的数据
        holder.noticeNbView .setText(query.resultItems.get(position).get("noticeNb"));
        // The amount is shown as stored with the yuan character appended, for example 5000 becomes
        // 5000元.
        holder.noticeAmtView.setText(query.resultItems.get(position).get("noticeAmt") + "元");
        String noticDate = query.resultItems.get(position).get("noticeDt");
        holder.noticeDtView.setText(AppUtils.formatYyyyMmDd(noticDate));

        String drawDate = query.resultItems.get(position).get("drawDt");
        holder.drawDtView.setText(AppUtils.formatYyyyMmDd(drawDate));

        String tempNoticeType = query.resultItems.get(position).get("noticeTyp");
        // Same mapping as the item click: 1 counter, 2 online banking, 3 phone banking, anything
        // else or empty gives an empty label.
        if (!AppUtils.isEmpty(tempNoticeType)) {
            if (tempNoticeType.equals("1")) {
                holder.noticeTypeView.setText("柜面");
            } else if (tempNoticeType.equals("2")) {
                holder.noticeTypeView.setText("网银");
            } else if (tempNoticeType.equals("3")) {
                holder.noticeTypeView.setText("电话银行");
            } else {
                holder.noticeTypeView.setText("");
            }
        } else {
            holder.noticeTypeView.setText("");
        }
        holder.memoView.setText(query.resultItems.get(position).get("memo"));
        // Only status "1" reads as a notice; every other status, including "2", reads as
        // cancelled.
        if (query.resultItems.get(position).get("noticeStat").equals("1")) {
            holder.noticeStatView.setText("通知");
        } else {
            holder.noticeStatView.setText("已撤销");
        }
        return convertView;
    }
}
