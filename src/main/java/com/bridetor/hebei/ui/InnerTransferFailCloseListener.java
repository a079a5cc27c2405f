/*
 * Close button on the failed-transfer screen: a single tap sets result code 11 and finishes the
 * activity, so the caller receives that code in onActivityResult.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerTransferFailCloseListener implements
        View.OnClickListener {
    final ActivityInnerTransferFail failActivity;

    InnerTransferFailCloseListener(
            ActivityInnerTransferFail failActivity) {
        this.failActivity = failActivity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
        	failActivity.setResult(11);
        	failActivity.finish();
        }
    }
}
