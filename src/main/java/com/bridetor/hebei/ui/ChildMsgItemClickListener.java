/*
 * Returns the sub-account tapped in ActivityChildMsg to the caller with RESULT_OK and closes the
 * screen. The intent carries the "balAcct" extra this screen was opened with, plus the start date,
 * end date, term and amount at the tapped position.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class ChildMsgItemClickListener implements AdapterView.OnItemClickListener {
    ChildMsgItemClickListener(ActivityChildMsg activityChildMsg) {
        activity = activityChildMsg;
    }

    final ActivityChildMsg activity;

    /*
      * @see
      * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
      * .AdapterView, android.view.View, int, long)
      */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        Bundle bundle = new Bundle();
        // The account number is not read from the arrays; it comes from the extra ActivityChildMsg
        // was started with, and is null if that extra is absent.
        bundle.putString("mAcctNum", this.activity.getIntent().getStringExtra("balAcct"));
        bundle.putString("accountStartDates",
                this.activity.startDates[position]);
        bundle.putString("accountEndDates", this.activity.endDates[position]);
        bundle.putString("accountLimitTimes",
                this.activity.limitTimes[position]);
        bundle.putString("accountMoneys", this.activity.moneys[position]);
        // The ActivityInnerTransfer component named on the intent is not launched here; setResult
        // hands the intent back to the activity that started this one, which reads the extras.
        Intent intent = new Intent(this.activity.context,
                ActivityInnerTransfer.class);
        intent.putExtras(bundle);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
