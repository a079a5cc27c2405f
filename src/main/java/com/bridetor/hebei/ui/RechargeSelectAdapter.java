/*
 * Supplies the rows of the recharge amount list on ActivityMobileRechargeSelect. Row count and
 * texts come from that activity's static itemCount, showAmts and payAmts. The adapter's own
 * bitmaps and selected arrays give each row's arrow image and its visibility. Those two arrays
 * must be assigned before the list draws and hold at least itemCount entries.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class RechargeSelectAdapter extends BaseAdapter {

    final ActivityMobileRechargeSelect select;

    private final LayoutInflater inflater;

    /**
     * selected[i] decides whether row i's arrow is visible; the array is not created in this
     * class.
     */
    boolean selected[];

    Bitmap bitmaps[];

    public RechargeSelectAdapter(ActivityMobileRechargeSelect mobilerechargeselect, Context context) {
        super();
        select = mobilerechargeselect;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return ActivityMobileRechargeSelect.itemCount;
    }

    @Override
    public final Object getItem(int position) {
        // Each item is simply its position, boxed as an Integer.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View itemView = inflater.inflate(com.bridetor.hebei.R.layout.mobile_recharge_list_item, null);
        // Each call overwrites the activity's showAmtText, payAmtText and arrowImage with the row
        // bound most recently.
        select.showAmtText = (TextView) itemView.findViewById(com.bridetor.hebei.R.id.mobile_recharge_showAmt);
        select.payAmtText = (TextView) itemView.findViewById(com.bridetor.hebei.R.id.mobile_recharge_payAmt);
        select.arrowImage = (ImageView) itemView.findViewById(com.bridetor.hebei.R.id.recharge_img1);

        select.showAmtText.setText(ActivityMobileRechargeSelect.showAmts[position]);
        select.payAmtText.setText(ActivityMobileRechargeSelect.payAmts[position]);

        select.arrowImage.setImageBitmap(bitmaps[position]);
        // Unselected rows use INVISIBLE, not GONE, so the arrow keeps its space and the rows stay
        // aligned.
        if (selected[position]) {
            select.arrowImage.setVisibility(View.VISIBLE);
        } else {
            select.arrowImage.setVisibility(View.INVISIBLE);
        }

        return itemView;
    }

}
