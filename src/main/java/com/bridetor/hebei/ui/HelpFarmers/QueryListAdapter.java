/*
 * Backs the merchant query ListView with the activity's merchants list, a List of Hashtables keyed
 * merNode, merName and contact. The constructor also stores a LayoutInflater on the activity,
 * which getView then uses. The adapter must therefore be built after merchants is allocated and
 * before any row is drawn.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

import java.util.Hashtable;

final class QueryListAdapter extends BaseAdapter {
    final farmersMerchantList_query queryActivity;
    int itemCount;

    public QueryListAdapter(farmersMerchantList_query activity,
                            Context context) {
        super();
        this.queryActivity = activity;
        // itemCount is a snapshot taken here. getCount reads the live list size instead, so rows
        // added later still show.
        this.itemCount = activity.merchants.size();
        activity.inflater = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    /**
     * A null list gives zero rows.
     */
    public final int getCount() {
        return (this.queryActivity.merchants != null) ? this.queryActivity.merchants
                .size() : 0;
    }

    public final Object getItem(int position) {
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * Each call inflates a new row and fills three text views from the Hashtable at the position.
     * The address is not shown here, though the item click passes it on.
     */
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = this.queryActivity.inflater.inflate(
                R.layout.help_gather_merchant_item, null);
        TextView numberView = (TextView) itemView
                .findViewById(R.id.inner_gather_num);
        TextView nameView = (TextView) itemView
                .findViewById(R.id.inner_gather_nm);
        TextView managerView = (TextView) itemView
                .findViewById(R.id.inner_gather_manager);
        numberView.setText((String) ((Hashtable) this.queryActivity.merchants
                .get(position)).get("merNode"));
        nameView.setText((String) ((Hashtable) this.queryActivity.merchants
                .get(position)).get("merName"));
        managerView.setText((String) ((Hashtable) this.queryActivity.merchants
                .get(position)).get("contact"));
        return itemView;
    }
}
