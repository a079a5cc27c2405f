/*
 * Menu screen with three layouts whose click listeners each receive this activity, and which
 * closes itself when a child screen returns result 11.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityHelpFarmersMenu extends ActivityBase {

	LinearLayout  helpFarmersLayout,queryMerchantLayout,manageMerchantLayout;
	Context context = this;
	
	ResponseListener menuListener = new MenuResponseHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is the close signal passed up from deeper screens; this menu finishes without
		// setting a result of its own.
		if(resultCode == 11){
			this.finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpfarmers_menu);
		
		helpFarmersLayout = (LinearLayout)findViewById(R.id.help_farmers);
		queryMerchantLayout = (LinearLayout)findViewById(R.id.help_farmers_merchant_query);
		manageMerchantLayout = (LinearLayout)findViewById(R.id.help_farmers_merchant_manage);
		
		helpFarmersLayout.setOnClickListener(new OpenHelpFarmersClickListener(this));
		
		queryMerchantLayout.setOnClickListener(new OpenQueryMenuClickListener(this));
		
		manageMerchantLayout.setOnClickListener(new SendMerchantQueryClickListener(this));
		
	}
}
