/*
 * Button handler on the first-run splash layout: it opens the bottom-tab main screen, prints a
 * debug marker and finishes the splash activity, so Back does not return to it.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

final class ExperienceClickListener implements View.OnClickListener {
	final SplashRunnable owner;

	ExperienceClickListener(SplashRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(owner.activity, UIBottomTabView.class);  
		owner.activity.startActivity(i);
		System.out.println("LOGO222");
		owner.activity.finish();
		
	}
	
}
