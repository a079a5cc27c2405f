/*
 * Menu with two entries, each wired to its own click listener that is given this activity.
 * accountCallback is built when the activity is constructed. A child returning result 11 makes the
 * menu return 11 and close, so that code travels up the stack.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityInnerOuterlMenu extends ActivityBase {

	Context context = this;
	LinearLayout innerOuterButton,outerInnerButton;
	AccountListCallback accountCallback = new InnerOuterAccountCallback(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves the menu open.
		if (resultCode == 11) {
			this.setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_inner_outer_menu);
		innerOuterButton = (LinearLayout) findViewById(R.id.financail_inner_outer);
		outerInnerButton = (LinearLayout) findViewById(R.id.financail_outer_inner);
	
		innerOuterButton.setOnClickListener(new InnerOuterClickListener(this));
		outerInnerButton.setOnClickListener(new OuterInnerClickListener(this));
	}

}
