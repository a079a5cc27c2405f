/*
 * On a tap in the merchant query list, reads the Hashtable at that position from the activity's
 * merchants list. It then opens ActivityMerchantDel for request code 2 with that merchant's node,
 * name, contact and address. The keys match ManageItemClickListener's, plus isadd set to 100,
 * which the management list does not send.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Hashtable;

final class QueryItemClickListener implements AdapterView.OnItemClickListener {
    final farmersMerchantList_query queryActivity;

    QueryItemClickListener(farmersMerchantList_query queryActivity) {
        this.queryActivity = queryActivity;
    }

    public final void onItemClick(AdapterView<?> parent,
                                  View view, int position, long id) {
        Bundle bundle = new Bundle();
        // merchants holds one Hashtable per row, built by loadMerchants in the activity, so the
        // position selects the tapped merchant.
        bundle.putString("merNode",
                (String) ((Hashtable) this.queryActivity.merchants
                        .get(position)).get("merNode"));
        bundle.putString("acctTypNms",
                (String) ((Hashtable) this.queryActivity.merchants
                        .get(position)).get("merName"));
        bundle.putString("acctmanagers",
                (String) ((Hashtable) this.queryActivity.merchants
                        .get(position)).get("contact"));
        bundle.putString("mag_gather_inner_address",
                (String) ((Hashtable) this.queryActivity.merchants
                        .get(position)).get("address"));
        bundle.putInt("isadd", 100);
        Intent intent = new Intent(this.queryActivity.context,
                ActivityMerchantDel.class);
        intent.putExtras(bundle);
        this.queryActivity.startActivityForResult(intent, 2);
    }
}
