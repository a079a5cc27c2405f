/*
 * Two-item menu whose rows open listeners each given this activity; it passes result 11 up to its
 * caller and closes.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityHelpFarmersQueryMenu extends ActivityBase {

	LinearLayout queryMerchantLayout,manageMerchantLayout;
	Context context = this;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // Unlike the sibling screens, this test is on requestCode, not resultCode. A match sets
		 // result 11 for the caller and finishes.
		 if (requestCode == 11) {
			setResult(11);
			this.finish();
		}

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpfarmers_query_menu);
		
		queryMerchantLayout = (LinearLayout)findViewById(R.id.help_farmers_merchant_query);
		manageMerchantLayout = (LinearLayout)findViewById(R.id.help_farmers_merchant_manage);
		queryMerchantLayout.setOnClickListener(new OpenInquiryByAddressZeroClickListener(this));
		manageMerchantLayout.setOnClickListener(new OpenInquiryByAddressOneClickListener(this));

	}
}
