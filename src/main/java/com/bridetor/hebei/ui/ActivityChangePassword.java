/*
 * Password change screen. The save tap checks the three inputs in a fixed order and shows the
 * first failing message; otherwise it sends both passwords, hashed, as a generic MBS0000180
 * request whose reply goes to the stored callback.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.HistoryListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 修改登录密码: 原密码, 新密码输入两次 (6-12位), 以 SHA-1 发送 MBS0000180, 应答 MBS0000181 由
 * PasswordChangeCallback 处理
 */
public class ActivityChangePassword extends ActivityBase implements View.OnClickListener {
	EditText oldPassEdit;
	EditText newPassEdit;
	EditText confirmPassEdit;
	Button saveButton;
	Context context = this;
	/**
	 * Created once per screen, so every save on this screen reports to the same callback instance.
	 */
	HistoryListener passwordListener = new PasswordChangeCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_setting);
		oldPassEdit = (EditText) findViewById(R.id.oldPassEdit);
		newPassEdit = (EditText) findViewById(R.id.newPassEdit);
		confirmPassEdit = (EditText) findViewById(R.id.confirmPassEdit);
		saveButton = (Button) findViewById(R.id.passSave);
		saveButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// A tap flagged by isDoubleClick is dropped before any check runs.
		if (AppUtils.isDoubleClick()) {
			return;
		}
		if (view.getId() != R.id.passSave) {
			return;
		}
		String oldPass = oldPassEdit.getText().toString();
		String newPass = newPassEdit.getText().toString();
		String confirmPass = confirmPassEdit.getText().toString();
		// Checks stop at the first failure. For example, an old password "12345" (5 chars) shows
		// the old-length message even when the new fields are also wrong.
		if (AppUtils.isEmpty(oldPass)) {
			AppUtils.showDialogWithBack(context, "提示", "请输入原密码");
		} else if (oldPass.length() < 6 || oldPass.length() > 12) {
			AppUtils.showDialogWithBack(context, "提示", "原密码长度为6-12位");
		} else if (AppUtils.isEmpty(newPass)) {
			AppUtils.showDialogWithBack(context, "提示", "请输入新密码");
		} else if (newPass.length() < 6 || newPass.length() > 12) {
			AppUtils.showDialogWithBack(context, "提示", "新密码长度为6-12位");
		} else if (!newPass.equals(confirmPass)) {
			AppUtils.showDialogWithBack(context, "提示", "两次输入的新密码不一致");
		} else if (newPass.equals(oldPass)) {
			AppUtils.showDialogWithBack(context, "提示", "新密码不能与原密码相同");
		} else {
			AppUtils.showProgress(this);
			// Three rows, with serviceType first; ServiceRequest reads its code back from that
			// row.
			String[][] params = new String[3][2];
			params[0][0] = "serviceType";
			params[0][1] = "MBS0000180";
			params[1][0] = "oldPwd";
			// The request carries the sha1Hex output, never the typed text.
			params[1][1] = AppUtils.sha1Hex(oldPass);
			params[2][0] = "newPwd";
			params[2][1] = AppUtils.sha1Hex(newPass);
			TaskDispatcher.getInstance().execute(new ServiceRequest(params), passwordListener);
		}
	}
}
