/*
 * Sends a merchant request from ActivityHelpFarmersMenu once it passes the double-click check. It
 * shows progress and dispatches a two-attribute request through TaskDispatcher.executeAlt, with
 * the reply going to menu.menuListener.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

final class SendMerchantQueryClickListener implements View.OnClickListener {
    final ActivityHelpFarmersMenu menu;

    SendMerchantQueryClickListener(ActivityHelpFarmersMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            AppUtils.showProgress(menu.context);
            String[][] attrs = new String[2][2];
            attrs[0][0] = "serviceType";
            attrs[0][1] = "MBS5000110";
            attrs[1][0] = "operTyp";
            // operTyp 2 is sent with no merNode, unlike the single-point lookup, which sends
            // operTyp 1 together with a code.
            attrs[1][1] = "2";
            ServiceRequest request = new ServiceRequest(attrs);

            TaskDispatcher.getInstance().executeAlt(request, menu.menuListener);
        }

    }

}
