/*
 * Lets the user pick a pay account through the account row and type a password, then hands the
 * next button to AlipayDeleteSubmitClickListener. A picked account comes back as result 1333 and
 * fills the pay number label. Result 11 closes this screen and is passed upward. Replies are
 * routed through the account-list and delete callbacks held in fields.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityAlipayDelete extends ActivityBase {
	Context context = this;
	private Button nextButton;
	TextView payNumView;
	EditText passInput;
	AccountListCallback accountListCallback = new AlipayDeleteAccountListCallback(
			this);
	TableRow payNumRow;
	ResponseListener deleteCallback = new AlipayDeleteResultCallback(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is set as this screen's own result before closing, so the caller sees it too.
		if (resultCode == 11) {
			setResult(resultCode);
			finish();
		} else if ((resultCode == 1333) && (data != null)) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				this.payNumView.setText(extras.getString("search_acct"));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alipay_delete);

		this.payNumRow = ((TableRow) findViewById(R.id.tablerow_num));

		this.payNumView = ((TextView) findViewById(R.id.apliay_pay_num));

		this.passInput = (EditText) findViewById(R.id.inner_msg_pass);
		this.nextButton = ((Button) findViewById(R.id.apliay_confirm_next_button));

		this.payNumRow
				.setOnClickListener(new AlipayDeleteAccountClickListener(this));

		this.nextButton
				.setOnClickListener(new AlipayDeleteSubmitClickListener(this));
	}
}
