/*
 * Refreshes the bank list of ActivityBankDATA1 whenever any message arrives. It builds a fresh
 * adapter from the activity, attaches it, and resizes the list view; the message's content is
 * never read.
 */
package com.bridetor.hebei.ui;

import android.os.Handler;
import android.os.Message;

import com.bridetor.hebei.util.AppUtils;

final class BankDataHandler extends Handler {
	final ActivityBankDATA1 activity;
	
	BankDataHandler(ActivityBankDATA1 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
    	activity.adapter = new BankDataAdapter(activity, activity.context);
		activity.adapter.notifyDataSetChanged();
		activity.bankListView.setAdapter(activity.adapter);
		
		AppUtils.adjustListViewHeight(activity.bankListView);
    }

}
