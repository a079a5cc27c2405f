/*
 * Reads the account number typed into the menu's number field on click and asks the shared
 * BankResponseRouter to query that account's detail, passing ActivityChildMsg as the screen class.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;

final class AccountMenuChildMsgListener implements View.OnClickListener {
	final ActivityAccountMenu activity;

	AccountMenuChildMsgListener(ActivityAccountMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// When AppUtils.isDoubleClick reports a repeat tap, the click does nothing.
		if (!AppUtils.isDoubleClick()) {
			String acct = this.activity.numText.getText().toString();
			BankResponseRouter router = BankResponseRouter
					.getInstance(this.activity.context);
			router.queryAccountDetail(acct, "", ActivityChildMsg.class);
		}
	}
}
