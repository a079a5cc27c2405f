/*
 * Opens a contact picker for ActivityMobileRechargeCheck. On first use it creates
 * check.numberParser: a LegacyContactsPicker when AppUtils.getSdkVersion parses below 5, otherwise
 * a ContactsProviderPicker. It then launches that picker's intent with request code 1.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.ContactsProviderPicker;
import com.bridetor.hebei.util.LegacyContactsPicker;

final class RechargeCheckProviderClickListener implements android.view.View.OnClickListener {

    final ActivityMobileRechargeCheck check;

    RechargeCheckProviderClickListener(ActivityMobileRechargeCheck mobilerechargecheck) {
        check = mobilerechargecheck;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }

        try {
            if (check.numberParser == null) {
                // An empty version string skips the parse and selects ContactsProviderPicker. Any
                // exception, including a non-numeric version, is caught, and the click then does
                // nothing.
                if (!AppUtils.isEmpty(AppUtils.getSdkVersion())
                        && Integer.parseInt(AppUtils.getSdkVersion()) < 5) {
                    check.numberParser = new LegacyContactsPicker();
                } else {
                    check.numberParser = new ContactsProviderPicker();
                }
            }
            check.startActivityForResult(check.numberParser.createPickIntent(), 1);
        } catch (Exception e) {}
    }
}
