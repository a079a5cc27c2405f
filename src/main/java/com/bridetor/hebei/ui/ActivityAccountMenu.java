/*
 * Shows the action menu for one account: seven rows, each given its own click listener built with
 * this activity. The account number comes from the "in_menu_acctnum" extra, or from the static
 * acctNum when there are no extras. A BalanceCallback is held for the rows to use, and a child
 * result of 11 is passed up before the screen closes.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.BalanceCallback;

public class ActivityAccountMenu extends ActivityBase{

	/**
	 * Static, so the value is shared across instances and is what the header shows when the intent
	 * has no extras.
	 */
	static String acctNum;
	private final int menuCount=4;
	RelativeLayout menu0Layout;
	RelativeLayout menu1Layout;
	RelativeLayout menu2Layout;
	RelativeLayout menu3Layout;
	RelativeLayout menu4Layout;
	RelativeLayout menu5Layout;
	RelativeLayout menu6Layout;
	TextView numText;
	Context context=this;
	/**
	 * Constructed with this activity so the callback can update this screen.
	 */
	BalanceCallback callback=new AccountMenuQueryCallback(this);


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11){
			// Passing 11 on lets the caller close as well, in the same way as the other screens
			// here.
			this.setResult(11);
			this.finish();
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_in_menu);
		numText=(TextView)findViewById(R.id.in_menu_num);
		numText.setTextColor(Color.BLACK);
		menu0Layout=(RelativeLayout)findViewById(R.id.in_menu0);
		menu1Layout=(RelativeLayout)findViewById(R.id.in_menu1);
		menu2Layout=(RelativeLayout)findViewById(R.id.in_menu2);
		menu3Layout=(RelativeLayout)findViewById(R.id.in_menu3);
		menu4Layout=(RelativeLayout)findViewById(R.id.in_menu4);
		menu5Layout=(RelativeLayout)findViewById(R.id.in_menu5);
		menu6Layout=(RelativeLayout)findViewById(R.id.in_menu6);
		Bundle bundle = this.getIntent().getExtras();
		if(bundle!=null){
			String value = bundle.getString("in_menu_acctnum");
			numText.setText(value);
		}
		else{
			numText.setText(acctNum);
		}
		menu0Layout.setOnClickListener(new AccountMenuDetailListener(this));
		menu1Layout.setOnClickListener(new AccountMenuChildMsgListener(this));
		menu2Layout.setOnClickListener(new AccountMenuDealListListener(this));
		menu3Layout.setOnClickListener(new AccountMenuDealListByDateListener(this));
		menu4Layout.setOnClickListener(new AccountMenuDealListByRangeListener(this));
		menu5Layout.setOnClickListener(new AccountMenuListClickListener(this));
		menu6Layout.setOnClickListener(new AccountMenuDetailClickListener(this));


	}

}
