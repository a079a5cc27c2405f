/*
 * Asks ActivityPhoneTransfer to query its pay accounts through queryAccountList, skipping taps
 * that AppUtils.isDoubleClick reports as repeats.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class PayAcctClickListener implements View.OnClickListener {

	final ActivityPhoneTransfer owner;

	PayAcctClickListener(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View view) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		owner.queryAccountList();
	}
}
