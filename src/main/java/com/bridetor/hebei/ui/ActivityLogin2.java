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
	  Button experimentBtn = (Button)findViewById(R.id.experience);//登陆
	  experimentBtn.setOnClickListener(new Login2EnterListener(this));
		
	}
}
