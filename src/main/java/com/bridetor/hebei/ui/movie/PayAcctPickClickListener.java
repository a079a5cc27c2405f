/*
 * Forwards each tap to ActivityPlaneFirst.pickPayAccount with the page's context. There is no
 * repeat-tap check here.
 */
package com.bridetor.hebei.ui.movie;

import android.view.View;

final class PayAcctPickClickListener implements View.OnClickListener {
	final ActivityPlaneFirst activity;
	
	PayAcctPickClickListener(ActivityPlaneFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ActivityPlaneFirst page = this.activity;
		
		page.pickPayAccount(page.context);
	}

}
