/*
 * Opens the memo list screen from the transfer screen's memo row, with outer_trans_memo set to 0.
 * ActivityPhoneTransfer reads a memo under hand_work_PS from results with code 14.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.ui.ActivityPSList;
import com.bridetor.hebei.util.AppUtils;

final class PsListClickListener implements View.OnClickListener {

	final ActivityPhoneTransfer owner;

	PsListClickListener(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onClick(View view) {
		// Quick repeated taps are ignored so the list opens only once.
		if (AppUtils.isDoubleClick()) {
			return;
		}
		Bundle memoBundle = new Bundle();
		memoBundle.putInt("outer_trans_memo", 0);
		Intent memoIntent = new Intent(owner.context, ActivityPSList.class);
		memoIntent.putExtras(memoBundle);
		owner.startActivityForResult(memoIntent, 10);
	}
}
