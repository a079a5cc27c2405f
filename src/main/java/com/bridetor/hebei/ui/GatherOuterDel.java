/*
 * Shows one outside payee's number, name and organisation from intent extras, with a delete button
 * whose click listener receives this activity. The activity also creates a delete listener and a
 * payee query callback, each constructed with this activity, so they can reach its fields and
 * context.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.DeletePayeeListener;
import com.bridetor.hebei.model.listener.PayeeCallback;

public class GatherOuterDel extends ActivityBase {
	
	Context context = this;
	/**
	 * Both callbacks are field initializers, so they exist before onCreate runs and before any
	 * click can start a request.
	 */
	DeletePayeeListener deleteListener = new GatherOuterDeleteCallback(this);
	PayeeCallback queryCallback = new GatherOuterQueryCallback(this);
	
	TextView numText;
	TextView nameText;
	TextView orgText;
	Button deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_gather_outer);
		 
		numText = (TextView) findViewById(R.id.mag_gather_outer_num);
		nameText = (TextView) findViewById(R.id.mag_gather_outer_name);
		orgText = (TextView) findViewById(R.id.mag_gather_outer_org);	
		deleteButton = (Button) findViewById(R.id.mag_gather_inner_button);
		
		deleteButton.setOnClickListener(new GatherOuterDelClickListener(this));
		
		Bundle bundle = this.getIntent().getExtras();
		// Without extras, the three fields keep whatever text the layout defines.
		if (bundle != null) {
			numText.setText(bundle.getString("gather_mag_outer_num"));
			nameText.setText(bundle.getString("gather_mag_outer_nm"));
			orgText.setText(bundle.getString("gather_mag_outer_org"));
		}
	}
	
	
}
