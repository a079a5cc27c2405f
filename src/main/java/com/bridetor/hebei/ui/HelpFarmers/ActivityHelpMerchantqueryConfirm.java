/*
 * Screen with a mobile number field that can be filled from a picked phone contact. The next
 * button's listener and resultListener are both built with this activity.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.ContactPicker;
import com.bridetor.hebei.util.ContactsProviderPicker;
import com.bridetor.hebei.util.LegacyContactsPicker;

public class ActivityHelpMerchantqueryConfirm extends ActivityBase
{
	EditText mobileEdit;
	Button nextButton;

	/**
	 * Request codes matched in onActivityResult: 1 for the contact pick, 2 for a screen whose
	 * return closes this one.
	 */
	private final int pickContactRequest = 1;
	private final int closeRequest = 2;
	Context context = this;
	/**联系人选择器*/
	public ContactPicker contactPicker; 
	ResponseListener resultListener = new MerchantQueryResponseHandler(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any cancelled result is ignored before the request code is examined.
		if (resultCode == RESULT_CANCELED)
			return;
		switch (requestCode) {
		case pickContactRequest:
			if (data != null) {
				Uri uri = data.getData();
				// The SDK level comes back as a string. A non-empty value above 5, such as "8",
				// selects ContactsProviderPicker, while an empty value or "4" selects
				// LegacyContactsPicker; a non-numeric value makes parseInt throw.
				if (AppUtils.isEmpty(AppUtils.getSdkVersion()) == false && Integer.parseInt(AppUtils.getSdkVersion()) > 5) {
					contactPicker = new ContactsProviderPicker();
				} else {
					contactPicker = new LegacyContactsPicker();
				}
				
				String number = contactPicker.getContactNumber(uri, this);
				
				// Dashes, brackets and plus signs are all stripped. "+1-555" becomes "1555".
				// Spaces are kept.
				if (number.contains("-")) 
					number = number.replace("-", "");
				if (number.contains("(") || number.contains(")"))
					number = number.replace("(", "").replace(")", "");
				if (number.contains("+"))
					number = number.replace("+", "");
				mobileEdit.setText(number);
			}
			break;
			case closeRequest:
				
				finish();
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_merchant_query_check);
		nextButton = (Button) findViewById(R.id.mobile_next_button);
		mobileEdit = (EditText) findViewById(R.id.mobile_recharge_num);
		nextButton.setOnClickListener(new MerchantQueryClickListener(this));
	}
}
