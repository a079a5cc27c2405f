/*
 * Shows the logo2 layout and hands taps on its experience button to Login2EnterListener, which
 * decides what happens next.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.bridetor.hebei.R;

public class ActivityLogin2 extends Activity {
      @Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.logo2);
	  Button experienceButton = (Button)findViewById(R.id.experience);//登陆
	  experienceButton.setOnClickListener(new Login2EnterListener(this));
		
	}
}
