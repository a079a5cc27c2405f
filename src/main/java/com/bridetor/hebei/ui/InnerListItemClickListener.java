/*
 * Opens ActivityInnerTransfer for the tapped account with request code 1234. The account number
 * and type name go under the same "inner_gather" keys the payee picker uses. The list stays open
 * underneath.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class InnerListItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityInnerList activity;

    InnerListItemClickListener(ActivityInnerList activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Bundle bundle = new Bundle();
        bundle.putString("inner_gather_num", activity.acctNbs[position]);
        bundle.putString("inner_gather_nm", activity.acctTypeNames[position]);
        Intent intent = new Intent(activity.hostContext,
                ActivityInnerTransfer.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1234);
    }
}
