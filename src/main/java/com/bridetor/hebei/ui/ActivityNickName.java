/*
 * Lets the user change the nickname. onCreate shows the current name from AppUtils.nickName, and
 * tapping save checks the typed name in order: not empty, at most 20 GBK bytes, different from the
 * old name, not starting with a digit, and free of the listed characters. Each failed check shows
 * a dialog and stops. When all checks pass, a NickNameRequest goes to TaskDispatcher with
 * nickNameListener as the callback. The shared AppUtils.dialogShown flag is set to true before any
 * check runs.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.NickNameCallback;
import com.bridetor.hebei.model.request.NickNameRequest;
import com.bridetor.hebei.util.AppUtils;

import java.io.UnsupportedEncodingException;

public class ActivityNickName extends ActivityBase implements View.OnClickListener {
	TextView oldNameText;
	EditText newNameEdit;
	Button saveButton;
	Context context = this;
	NickNameCallback nickNameListener;

	public ActivityNickName() {
		// The listener is built in the constructor and given this activity, so the nickname
		// response can reach this screen.
		nickNameListener = new NickNameListener(this);
	}

	@Override
	public void onClick(View view) {

		// Taps that AppUtils treats as a double click are dropped before any check or request.
		if (AppUtils.isDoubleClick()) {
			return;
		}

		switch (view.getId()) {
		case R.id.nameSave: {
			// The save path runs only while the shared flag is false, and the flag is set at once,
			// so a second tap cannot start another round while this one is open.
			if (!AppUtils.dialogShown) {
				AppUtils.dialogShown = true;

				String oldName = oldNameText.getText().toString();
				String newName = newNameEdit.getText().toString();

				try {

					if (AppUtils.isEmpty(newName)) {
						AppUtils.showDialogWithBack(context, "提示", "请输入新昵称");
						break;
					} else if (newName.getBytes("GBK").length > 20) {
						AppUtils.showDialogWithBack(context, "提示", "昵称长度为1-20位字符");
						break;
					}

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				if (oldName.equals(newName)) {
					AppUtils.showDialogWithBack(context, "提示", "昵称一致，请重新输入");
					break;
				} else if (newName.substring(0, 1).compareTo("0") >= 0
						&& newName.substring(0, 1).compareTo("9") <= 0) {
					AppUtils.showDialogWithBack(context, "提示", "首字符不能为数字");
					break;
				} else if (newName.contains("/") || newName.contains("\\")
						|| newName.contains(":") || newName.contains("*")
						|| newName.contains("?") || newName.contains("\"")
						|| newName.contains("<") || newName.contains(">")
						|| newName.contains("|") || newName.contains("&")) {

					AppUtils.showDialogWithBack(context, "提示", "含有非法字符");
					break;
				}

				// The progress indicator is shown before dispatch. The request reads the edit
				// field again rather than reusing newName.
				AppUtils.showProgress(this);
				NickNameRequest request = new NickNameRequest();
				request.nickName = newNameEdit.getText().toString();
				TaskDispatcher.getInstance().sendNickName(request, nickNameListener);

			}
			break;
		}
		default:
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.name_setting);

		oldNameText = (TextView) findViewById(R.id.oldNameText);
		newNameEdit = (EditText) findViewById(R.id.newNameEdit);
		saveButton = (Button) findViewById(R.id.nameSave);

		saveButton.setOnClickListener(this);
		// The old name is read from the shared AppUtils.nickName. When it is empty, the label keeps
		// its layout text.
		String _name = AppUtils.nickName;
		if (!AppUtils.isEmpty(_name)) {
			oldNameText.setText(_name);
		}

	}

}
