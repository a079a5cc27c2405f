/*
 * Form for adding an account: submitAccount validates the typed account and password, then
 * dispatches an AccountAddRequest whose reply goes to accountListener. accountListCallback is kept
 * for account-list replies, and onCreate gives the submit button a NewAccountSubmitClickListener.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountAddListener;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.request.AccountAddRequest;
import com.bridetor.hebei.util.AppUtils;

public class ActivityNewAccount extends ActivityBase {

	private EditText accountEdit;
	private EditText passwordEdit;
	private Button submitButton;
	Context context = this;
	AccountAddListener accountListener = new NewAccountAddCallback(this);

	AccountListCallback accountListCallback = new NewAccountQueryCallback(this);

	/**
	 * Checks run in order and stop at the first failure, each with its own dialog: empty account,
	 * account length outside 10 to 32, empty password, password not exactly 6 characters. A
	 * 9-character account is therefore rejected before the password is looked at.
	 */
	public final void submitAccount() {
		String strAccount = accountEdit.getText().toString();
		String strPassword = passwordEdit.getText().toString();

		if (AppUtils.isEmpty(strAccount)) {
			AppUtils.showDialogWithBack(this, "提示", "请输入账号");
		} else if ((strAccount.length() > 32) || (strAccount.length() < 10)) {
			AppUtils.showDialogWithBack(this, "提示", "请输入有效账号");
		} else if (AppUtils.isEmpty(strPassword)) {
			AppUtils.showDialogWithBack(this, "提示", "请输入密码");
		} else if (strPassword.length() != 6) {
			AppUtils.showDialogWithBack(this, "提示", "密码长度为6位");
		} else {
			AppUtils.showProgress(this);
			AccountAddRequest request = new AccountAddRequest();

			request.account = this.accountEdit.getText().toString();
			request.remark = "";
			// The request carries the SHA-1 hex of the password, and its remark is always empty.
			request.password = AppUtils.sha1Hex(this.passwordEdit.getText().toString());
			TaskDispatcher.getInstance().execute(request,
					this.accountListener);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_manage_new);

		accountEdit = (EditText) findViewById(R.id.acct_new_num);
		passwordEdit = (EditText) findViewById(R.id.acct_new_pass);
		submitButton = (Button) findViewById(R.id.acct_new_button);

		submitButton.setOnClickListener(new NewAccountSubmitClickListener(this));
	}
}
