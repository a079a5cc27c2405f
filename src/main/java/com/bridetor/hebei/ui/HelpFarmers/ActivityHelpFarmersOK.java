/*
 * Shows the outcome of a transfer, filling payer account, amount, recipient name and merchant node
 * from the launching intent's extras. The OK button's listener is given this activity.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityHelpFarmersOK extends ActivityBase {
	private Button okButton;
	private TextView payAcctView,amountView,recipientView,merNodeView;
	TextView successTitleView;
	/**自己 */
	private Context context = this;
	private View rootView;
	private RelativeLayout nameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.farmers_transfer_ok);
		
		okButton = (Button) findViewById(R.id.inner_ok_button);
		payAcctView = (TextView) findViewById(R.id.inner_ok_payacct);
		amountView = (TextView) findViewById(R.id.inner_ok_transamt);
		recipientView = (TextView) findViewById(R.id.inner_ok_recnm);
		// The merchant node is shown in the view whose id is inner_ok_fee.
		merNodeView = (TextView) findViewById(R.id.inner_ok_fee);
		successTitleView = (TextView) findViewById(R.id.success_title);
		rootView = findViewById(R.id.viewname);
		nameLayout = (RelativeLayout)findViewById(R.id.name);

		okButton.setOnClickListener(new FinishOkClickListener(this));
		
		Bundle bundle = this.getIntent().getExtras();
		// Without extras the views keep their layout text.
		if (bundle != null) {
			payAcctView.setText(bundle.getString("pyrAcctNb"));
			// A missing transAmt key gives null from getString, which concatenates to "null元".
			amountView.setText(bundle.getString("transAmt") + "元");
			recipientView.setText(bundle.getString("merName"));
			merNodeView.setText(bundle.getString("merNode"));
		}
	}
}
