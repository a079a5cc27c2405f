/*
 * First step of a mobile top-up: the user types a phone number or picks one from the contacts. A
 * picked contact comes back through onActivityResult under contactRequestCode, where a
 * ContactPicker is chosen by SDK level, the number is read from the returned URI, and separators
 * are stripped before it fills the field. Result code 11, or any non-cancelled result for
 * finishRequestCode, closes this screen.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.ContactPicker;
import com.bridetor.hebei.util.ContactsProviderPicker;
import com.bridetor.hebei.util.LegacyContactsPicker;

public class ActivityMobileRechargeCheck extends ActivityBase {

	EditText mobileEdit;
	Button nextButton;
	Button contactsButton;
	public ContactPicker numberParser;
	Context context = this;
	private final int contactRequestCode = 1;
	private final int finishRequestCode = 2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 11 is checked before the request code, so it finishes this screen whatever
		// was started.
		if (resultCode == 11) {
			finish();

		} else {
			if (resultCode != RESULT_CANCELED) {
				switch (requestCode) {
				case contactRequestCode:
					if (data != null) {
						Uri contactData = data.getData();

						String sdkVersion = AppUtils.getSdkVersion();
						// An unknown SDK level or one up to 5 uses LegacyContactsPicker; higher
						// levels use ContactsProviderPicker.
						if (AppUtils.isEmpty(sdkVersion)
								|| (Integer.parseInt(sdkVersion) <= 5)) {
							this.numberParser = new LegacyContactsPicker();
						} else {
							this.numberParser = new ContactsProviderPicker();
						}

						String mobileProvided = this.numberParser
								.getContactNumber(contactData, this);

						// Removing '-', '(', ')' and '+' turns "+86 (138)-0000" into "86 1380000";
						// spaces are kept.
						if (mobileProvided.contains("-")) {
							mobileProvided = mobileProvided.replace("-", "");
						}
						if (mobileProvided.contains("(")
								|| mobileProvided.contains(")")) {
							mobileProvided = mobileProvided.replace("(", "")
									.replace(")", "");
						}
						if (mobileProvided.contains("+")) {
							mobileProvided = mobileProvided.replace("+", "");
						}

						this.mobileEdit.setText(mobileProvided);
					}

					break;
				case finishRequestCode:
					finish();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mobile_recharge_check);

		this.nextButton = ((Button) findViewById(R.id.mobile_next_button));
		this.contactsButton = ((Button) findViewById(R.id.mobile_contacts_button));

		this.mobileEdit = ((EditText) findViewById(R.id.mobile_recharge_num));

		this.nextButton
				.setOnClickListener(new RechargeCheckPhoneClickListener(this));
		this.contactsButton
				.setOnClickListener(new RechargeCheckProviderClickListener(this));
	}
}
