/*
 * Opens ActivityHelpFarmersQueryMenu from ActivityHelpFarmersMenu with request code 1234, the same
 * code the menu's other launches use; repeat taps flagged by AppUtils.isDoubleClick are ignored.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OpenQueryMenuClickListener implements View.OnClickListener {
    final ActivityHelpFarmersMenu menu;

    OpenQueryMenuClickListener(ActivityHelpFarmersMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            Intent intent = new Intent(menu.context, ActivityHelpFarmersQueryMenu.class);
            menu.startActivityForResult(intent, 1234);
        }

    }

}
