/*
 * Form with number and name fields for adding a payee; the save button's NewGatherClickListener
 * handles the input, and the two callback fields receive the add-payee and payee-list replies.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;

public class ActivityNewGather extends ActivityBase {

	EditText numberEdit;
	EditText nameEdit;
	Button saveButton;
	Context context = this;
	AddPayeeCallback addPayeeCallback = new NewGatherAddCallback(this);
	PayeeCallback payeeListCallback = new GatherResultListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_msg_new_gather);

		this.numberEdit = ((EditText) findViewById(R.id.inner_new_gather_num));
		this.nameEdit = ((EditText) findViewById(R.id.inner_new_gather_name));
		this.saveButton = ((Button) findViewById(R.id.inner_new_gather_button));

		this.saveButton
				.setOnClickListener(new NewGatherClickListener(this));
	}
}
