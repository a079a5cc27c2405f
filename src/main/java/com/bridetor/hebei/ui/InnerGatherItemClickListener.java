/*
 * Returns the tapped payee's account number and name to the caller under the "inner_gather" keys
 * with result code 13, then closes the list. The extras reach the caller through setResult; the
 * intent's target class does not start a screen.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class InnerGatherItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityInnerGather activity;

    InnerGatherItemClickListener(ActivityInnerGather activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("inner_gather_num", activity.payeeAccounts[position]);
        bundle.putString("inner_gather_nm", activity.payeeNames[position]);

        Intent intent = new Intent(activity.hostContext, ActivityInnerTransfer.class);
        intent.putExtras(bundle);
        activity.setResult(13, intent);
        activity.finish();
    }

}
