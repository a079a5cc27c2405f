/*
 * Close button on the successful-transfer screen, handled like the failure screen: a single tap
 * sets result code 11 and finishes, returning that code to the caller.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerTransferOkCloseListener implements
        View.OnClickListener {
    final ActivityInnerTransferOK okActivity;

    InnerTransferOkCloseListener(
            ActivityInnerTransferOK okActivity) {
        this.okActivity = okActivity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
        	okActivity.setResult(11);
        	okActivity.finish();
        }
    }
}
