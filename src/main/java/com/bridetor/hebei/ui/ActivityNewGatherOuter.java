/*
 * Form for adding an external payee with a number, a name and an organization. Tapping the
 * organization row leads to a chooser whose result arrives under orgRequestCode and sets orgText
 * and orgId. submitGather sends an AddPayeeRequest of type "2" and hands the reply to
 * addPayeeCallback. The number and name are copied to static fields in onSaveInstanceState and put
 * back when the chooser returns.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.request.AddPayeeRequest;
import com.bridetor.hebei.util.AppUtils;

public class ActivityNewGatherOuter extends ActivityBase {

	EditText numberEdit;
	EditText nameEdit;
	RelativeLayout orgRow;
	TextView orgText;
	Button saveButton;
	private String orgId;
	Context context = this;
	AddPayeeCallback addPayeeCallback = new AddPayeeListener(this);
	PayeeCallback payeeListCallback = new OuterPayeeListener(this);
	private final int orgRequestCode = 1;
	/**
	 * Static copies written in onSaveInstanceState and restored after the organization result, so
	 * typed values survive if the activity is recreated in between.
	 */
	private static String savedNumber;
	private static String savedName;

	final void submitGather() {
		AppUtils.showProgress(this);
		AddPayeeRequest request = new AddPayeeRequest();

		request.acctNb = this.numberEdit.getText().toString();
		request.name = this.nameEdit.getText().toString();
		request.remark = "";
		// orgId stays null until an organization result has set it.
		request.orgId = this.orgId;
		request.type = "2";
		request.orgName = this.orgText.getText().toString();

		TaskDispatcher.getInstance().execute(request, this.addPayeeCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case orgRequestCode:
				Bundle bundle = data.getExtras();

				if (bundle != null) {
					AppUtils.logDebug("newGather "
							+ bundle.getString("outer_gather_org"));
					this.orgText.setText(bundle.getString("outer_gather_org"));
					AppUtils.logDebug("outer = "
							+ bundle.getString("outer_gather_orgid"));
					this.orgId = bundle.getString("outer_gather_orgid");
					AppUtils.logDebug("orgId = " + this.orgId);
				}
				// The fields are refilled from the saved copies even when the result carried no
				// extras.
				if (savedNumber != null) this.numberEdit.setText(savedNumber);
				if (savedName != null) this.nameEdit.setText(savedName);
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_msg_new_gatherouter);

		this.numberEdit = ((EditText) findViewById(R.id.outer_new_gather_num));
		this.nameEdit = ((EditText) findViewById(R.id.outer_new_gather_name));
		this.orgRow = ((RelativeLayout) findViewById(R.id.outer_new_gather_orgRow));
		this.orgText = ((TextView) findViewById(R.id.outer_new_gather_org));
		this.saveButton = ((Button) findViewById(R.id.outer_new_gather_button));

		this.saveButton
				.setOnClickListener(new OuterGatherClickListener(this));
		this.orgRow.setOnClickListener(new BankTypeClickListener(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The values go to static fields rather than outState, so all instances share them.
		savedNumber = this.numberEdit.getText().toString();
		savedName = this.nameEdit.getText().toString();

		AppUtils.logDebug("new Gather = " + savedNumber);
	}
}
