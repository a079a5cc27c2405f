/*
 * On a row tap, copies the merchant at that position from the activity's parallel arrays into
 * extras and opens ActivityMerchantDel for request code 2.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class ManageItemClickListener implements AdapterView.OnItemClickListener {
    final helpfarmersMerchantList_Manage manageActivity;

    ManageItemClickListener(
            helpfarmersMerchantList_Manage manageActivity) {
        this.manageActivity = manageActivity;
    }

    public final void onItemClick(AdapterView<?> parent,
                                  View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes merNodes, merNames, contacts and addresses alike, so all four
        // arrays must cover every row the adapter shows.
        bundle.putString("merNode", this.manageActivity.merNodes[position]);
        // The keys acctTypNms and acctmanagers carry the merchant name and the contact.
        bundle
                .putString("acctTypNms", this.manageActivity.merNames[position]);
        bundle.putString("acctmanagers",
                this.manageActivity.contacts[position]);
        bundle.putString("mag_gather_inner_address",
                this.manageActivity.addresses[position]);
        Intent intent = new Intent(this.manageActivity.context,
                ActivityMerchantDel.class);
        intent.putExtras(bundle);
        this.manageActivity.startActivityForResult(intent, 2);
    }
}
