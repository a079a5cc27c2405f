/*
 * Opens ActivityHelpFarmers from ActivityHelpFarmersMenu with request code 1234, so its result
 * returns to the menu's onActivityResult; taps flagged by AppUtils.isDoubleClick are ignored.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OpenHelpFarmersClickListener implements View.OnClickListener {
    final ActivityHelpFarmersMenu menu;

    OpenHelpFarmersClickListener(ActivityHelpFarmersMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(menu.context, ActivityHelpFarmers.class);
            menu.startActivityForResult(intent, 1234);
        }
    }

}
