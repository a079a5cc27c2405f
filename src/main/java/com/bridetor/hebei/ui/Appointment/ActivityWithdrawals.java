/*
 * Menu screen with two rows, one starting a scheduled withdrawal and one starting a query of them.
 * Both rows use this activity as click listener and open their first screen with request code
 * 1234. When either flow ends with result 11 this screen finishes too, so the user goes back past
 * the menu.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityWithdrawals extends ActivityBase implements View.OnClickListener
{
 // 预约取款
	private RelativeLayout withdrawalsLayout;
 // 预约查询
	private RelativeLayout queryLayout;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked; 11 from either first screen closes the menu.
		if(resultCode == 11)
		{
			finish();
		}
	}

	@Override
	public void onClick(View v)
	{
		// A tap that AppUtils.isDoubleClick flags is ignored, so one tap sequence does not open a
		// flow twice.
		if(AppUtils.isDoubleClick()) return;
		int id = v.getId();
		Intent intent =null;
		switch(id)
		{
			// 预约取款
			case R.id.withdrawals:
				intent =new Intent(ActivityWithdrawals.this,ActivityWithdrawFirst.class); 
				startActivityForResult(intent,1234);
				break;
			// 预约查询
			case R.id.drawalsQuery:
				intent =new Intent(ActivityWithdrawals.this,ActivityWithdrawQueryFirst.class); 
				startActivityForResult(intent,1234);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawals);
		withdrawalsLayout = (RelativeLayout)findViewById(R.id.withdrawals);
		withdrawalsLayout.setOnClickListener(this);
		queryLayout = (RelativeLayout)findViewById(R.id.drawalsQuery);
		queryLayout.setOnClickListener(this);
		 
	}
}
