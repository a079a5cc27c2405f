/*
 * Click handler on the second login screen that opens the bottom-tab main screen and finishes the
 * current activity, removing it from the back stack.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

final class Login2EnterListener implements View.OnClickListener {
	
	final ActivityLogin2 activity;
	
	Login2EnterListener(ActivityLogin2 act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick(View v) {
		Intent i = new Intent(activity, UIBottomTabView.class);  
        activity.startActivity(i); 
        activity.finish();
	}
}
