/*
 * Opens the contact picker from the phone-transfer screen, and the picked contact comes back to
 * the activity under request code 11111.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.ContactsProviderPicker;
import com.bridetor.hebei.util.LegacyContactsPicker;

/**
 * 联系人选择按钮点击监听
 */
final class ContactPickClickListener implements View.OnClickListener {
	final ActivityPhoneTransfer activity;

	ContactPickClickListener(ActivityPhoneTransfer act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			try {
				// The picker is created on the first click and kept on the activity, so later
				// clicks reuse it.
				if (activity.contactPicker == null) {
					// An empty SDK version string falls through to ContactsProviderPicker; a
					// non-numeric one makes parseInt throw, and the catch below then skips the
					// launch.
					if (!AppUtils.isEmpty(AppUtils.getSdkVersion())
							&& Integer.parseInt(AppUtils.getSdkVersion()) < 5) {
						activity.contactPicker = new LegacyContactsPicker(); // Android
																		// 1.6以下
					} else {
						activity.contactPicker = new ContactsProviderPicker(); // Android
																				// 2.0以上
					}
				}
				activity.startActivityForResult(activity.contactPicker.createPickIntent(), 11111);
			} catch (Exception e) {
			}
		}
	}
}
