/*
 * Backs the merchant management ListView with the activity's parallel arrays: each row shows
 * merNodes, merNames and contacts at its position. The row count comes from the length of
 * accounts. The activity allocates that array with the same count as the other arrays, so every
 * index stays in bounds.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class ManageListAdapter extends BaseAdapter {
    final helpfarmersMerchantList_Manage manageActivity;
    private final LayoutInflater inflater;

    public ManageListAdapter(
            helpfarmersMerchantList_Manage manageActivity,
            Context context) {
        super();
        this.manageActivity = manageActivity;
        this.inflater = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public final int getCount() {
        // A null accounts array, as when the activity started without extras, gives zero rows, so
        // getView is never asked for an index.
        return (this.manageActivity.accounts != null) ? this.manageActivity.accounts.length
                : 0;
    }

    /**
     * Items are identified by position only; callers read the data from the activity's arrays.
     */
    public final Object getItem(int position) {
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row; the text views are then filled from the three arrays at
        // the given position.
        View itemView = this.inflater.inflate(
                R.layout.help_gather_merchant_item, null);
        ManageItemHolder holder = new ManageItemHolder(this.manageActivity,
                (byte) 0);
        holder.numberView = ((TextView) itemView
                .findViewById(R.id.inner_gather_num));
        holder.nameView = ((TextView) itemView
                .findViewById(R.id.inner_gather_nm));
        holder.managerView = ((TextView) itemView
                .findViewById(R.id.inner_gather_manager));
        holder.numberView.setText(this.manageActivity.merNodes[position]);
        holder.nameView.setText(this.manageActivity.merNames[position]);
        holder.managerView.setText(this.manageActivity.contacts[position]);
        return itemView;
    }
}
