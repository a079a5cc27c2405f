/*
 * Looks up a single withdrawal point by the code typed into ActivityHelpMerchantqueryConfirm's
 * mobileEdit, sending it through TaskDispatcher.executeAlt with the reply going to the activity's
 * resultListener. This request uses operTyp 1 with a merNode, while SendMerchantQueryClickListener
 * sends operTyp 2 with no code.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

final class MerchantQueryClickListener implements View.OnClickListener {
    final ActivityHelpMerchantqueryConfirm confirmActivity;

    MerchantQueryClickListener(ActivityHelpMerchantqueryConfirm confirmActivity) {
        this.confirmActivity = confirmActivity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            String merNode = confirmActivity.mobileEdit.getText().toString();
            // 输入框为提示文字或为空时视为未输入
            if (!"请输入取款点编号".equals(merNode) && !"".equals(merNode)) {

                // Progress is shown only after the input passes the check, so a rejected entry
                // leaves no indicator to dismiss.
                AppUtils.showProgress(confirmActivity.context);
                String[][] attrs = new String[3][2];
                attrs[0][0] = "serviceType";
                attrs[0][1] = "MBS5000110";
                attrs[1][0] = "operTyp";
                attrs[1][1] = "1";
                attrs[2][0] = "merNode";
                attrs[2][1] = confirmActivity.mobileEdit.getText().toString();

                ServiceRequest request = new ServiceRequest(attrs);

                TaskDispatcher.getInstance().executeAlt(request, confirmActivity.resultListener);
            } else {
                // This message covers both an empty field and a field still showing the
                // placeholder text.
                AppUtils.showDialogWithBack(confirmActivity.context, "提示", "取款点编号不能为空");
            }
        }
    }

}
