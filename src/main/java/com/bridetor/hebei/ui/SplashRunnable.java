/*
 * Decides the splash screen's next step from the activity's isSetup flag. When it is set, the
 * bottom-tab main screen opens, tabShown is recorded and the splash activity finishes. Otherwise
 * isSetup=true is stored in configPrefs, the logo2 layout is swapped in, and the app waits for the
 * experience button, whose ExperienceClickListener opens the main screen.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.widget.Button;

import com.bridetor.hebei.R;

/**
 * 启动页跳转任务
 *
 */
final class SplashRunnable implements Runnable {
	
	final ActivityLogo activity;
	
	SplashRunnable(ActivityLogo act) {
		this.activity = act;
	}
	
	@Override
	public final void run() {
		if(activity.isSetup) {
			//setup已经显示过
			Intent intent = new Intent(activity, UIBottomTabView.class);  
	        System.out.println("来到logo");
	        activity.startActivity(intent);
	        ActivityLogo.tabShown = true;
	        activity.finish();
		} else {
			// commit writes synchronously, so the flag is saved before the first-run layout is
			// shown.
			activity.configPrefs.edit().putBoolean("isSetup", true).commit();
			activity.setContentView(R.layout.logo2);
			Button experienceButton=(Button)activity.findViewById(R.id.experience);
			experienceButton.setOnClickListener(new ExperienceClickListener(this));
		}
	} 	
}
