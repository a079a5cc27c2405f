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
			Intent i = new Intent(activity, UIBottomTabView.class);  
	        System.out.println("来到logo");
	        activity.startActivity(i);
	        ActivityLogo.tabShown = true;
	        activity.finish();
		} else {
			activity.configPrefs.edit().putBoolean("isSetup", true).commit();
			activity.setContentView(R.layout.logo2);
			Button btn_experience=(Button)activity.findViewById(R.id.experience);
			btn_experience.setOnClickListener(new ExperienceClickListener(this));
		}
	} 	
}
