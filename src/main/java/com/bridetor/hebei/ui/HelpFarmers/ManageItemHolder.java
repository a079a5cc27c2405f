/*
 * Holds the three text views of one merchant row. ManageListAdapter.getView creates one holder per
 * row and fills it from the activity's arrays.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.widget.TextView;

final class ManageItemHolder {
    final helpfarmersMerchantList_Manage manageActivity;
    public TextView nameView;
    public TextView numberView;
    public TextView managerView;

    private ManageItemHolder(
            helpfarmersMerchantList_Manage manageActivity) {
        this.manageActivity = manageActivity;
    }

    // Package-visible entry point; the byte argument only distinguishes this overload
    ManageItemHolder(helpfarmersMerchantList_Manage manageActivity, byte marker) {
        this(manageActivity);
    }
}
