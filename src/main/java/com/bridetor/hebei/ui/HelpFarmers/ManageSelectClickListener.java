/*
 * Used when the management list is opened in select mode. The tapped merchant's number, name and
 * contact go back to the caller as result code 5, and this screen closes.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class ManageSelectClickListener implements AdapterView.OnItemClickListener {
    final helpfarmersMerchantList_Manage manageActivity;

    ManageSelectClickListener(
            helpfarmersMerchantList_Manage manageActivity) {
        this.manageActivity = manageActivity;
    }

    public final void onItemClick(AdapterView<?> parent,
                                  View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("mEditGatherNum",
                this.manageActivity.merNodes[position]);
        bundle.putString("mEditGatherName",
                this.manageActivity.merNames[position]);
        bundle.putString("mEditGathermanager",
                this.manageActivity.contacts[position]);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Finishing right after setResult delivers this intent to the caller's onActivityResult;
        // no other screen is opened.
        this.manageActivity.setResult(5, intent);
        this.manageActivity.finish();
    }
}
