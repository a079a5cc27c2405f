/*
 * Runs when the user accepts the confirmation dialog raised by MerchantQueryResponseHandler. It
 * copies the first record's point code, name and contact into a result Intent, then closes the
 * query activity with result code 5.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.Callback;

final class MerchantConfirmCallback implements Callback {
    private final Response response;
    final MerchantQueryResponseHandler handler;

    MerchantConfirmCallback(MerchantQueryResponseHandler handler, Response response) {
        this.response = response;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Only records[0] is read; the handler creates this callback only after checking that
        // records is non-null and non-empty.
        bundle.putString("mEditGatherNum", (String) response.records[0].get("merNode"));// 取款点编码
        bundle.putString("mEditGatherName", (String) response.records[0].get("merName"));// 取款点名称
        bundle.putString("mEditGathermanager", (String) response.records[0].get("contact"));// 取款点负责人
        intent.putExtras(bundle);
        handler.confirmActivity.setResult(5, intent);
        handler.confirmActivity.finish();
    }
}
