/*
 * Opens ActivityPSList from the inner-transfer screen when a tap passes the double-click check.
 * The Bundle carries outer_trans_memo set to 0, and the activity starts with request code 10, so
 * its reply comes back through the transfer activity's onActivityResult.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerTransferPayeeListListener implements
        View.OnClickListener {
    final ActivityInnerTransfer transferActivity;

    InnerTransferPayeeListListener(
            ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("outer_trans_memo", 0);
            Intent intent = new Intent(
                    transferActivity.hostContext,
                    ActivityPSList.class);
            intent.putExtras(bundle);
            transferActivity.startActivityForResult(intent, 10);
        }
    }
}
