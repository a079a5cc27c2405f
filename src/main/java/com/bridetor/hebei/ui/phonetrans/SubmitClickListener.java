package com.bridetor.hebei.ui.phonetrans;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SubmitClickListener implements View.OnClickListener {

	final ActivityPhoneTransfer owner;

	SubmitClickListener(ActivityPhoneTransfer activity) {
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
