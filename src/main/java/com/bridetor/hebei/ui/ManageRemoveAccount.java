/*
 * Shows one account's number, type and organisation from intent extras, with a delete button whose
 * click listener receives this activity. The activity also holds a delete listener and an account
 * list callback, each built with this activity so they can reach its fields and context.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountDeleteListener;
import com.bridetor.hebei.model.listener.AccountListCallback;

public class ManageRemoveAccount extends ActivityBase {
	
	Context context = this;
	/**
	 * Both callbacks are field initializers, so they are ready before onCreate and before any
	 * click can start a request.
	 */
	AccountDeleteListener deleteListener = new RemoveAccountDeleteCallback(this);
	AccountListCallback queryCallback = new RemoveAccountQueryCallback(this);
	
	TextView numText;
	TextView typeText;
	TextView orgText;
	Button deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_remove_account);
		 
		numText = (TextView) findViewById(R.id.acct_del_num);
		typeText = (TextView) findViewById(R.id.acct_del_type);
		orgText = (TextView) findViewById(R.id.acct_del_org);	
		deleteButton = (Button) findViewById(R.id.acct_del_button);
		
		deleteButton.setOnClickListener(new RemoveAccountClickListener(this));
		
		Bundle bundle = this.getIntent().getExtras();
		// The extras are read from the keys "acct", "acctTypNm" and "acctOrg". Without extras, the
		// fields keep the layout's default text.
		if (bundle != null) {
			numText.setText(bundle.getString("acct"));
			typeText.setText(bundle.getString("acctTypNm"));
			orgText.setText(bundle.getString("acctOrg"));
		}
	}
	
	
}
