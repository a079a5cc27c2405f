/*
 * Opens the deal detail search screen for the account number shown in the account menu activity.
 * Repeat taps that AppUtils.isDoubleClick reports are ignored, and the screen is started for a
 * result under request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class AccountMenuDetailClickListener implements View.OnClickListener {
	
	final ActivityAccountMenu activity;
	
	AccountMenuDetailClickListener(ActivityAccountMenu activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			Bundle pBundle = new Bundle();					
			pBundle.putString("acct_menu_num", activity.numText.getText().toString());					
			Intent intent = new Intent(activity.context, ActivityAccountDealDetailSearch.class);
			intent.putExtras(pBundle);
			// Because the screen is started for a result, its reply comes back to the menu
			// activity's onActivityResult with requestCode 10.
			activity.startActivityForResult(intent, 10);
		}
	}
}
