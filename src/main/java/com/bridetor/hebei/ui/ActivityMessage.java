/*
 * Lets the user replace a stored message: the current text is read from the YULIU_MSG shared
 * preferences and shown, and the save button sends new text to the server. onClick ignores double
 * taps and taps while the shared dialog flag is set, checks that the text changed and fits in 60
 * GBK bytes, then shows progress and dispatches a ReservedMessageRequest through TaskDispatcher.
 * The reply goes to MessageModifyCallback.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountAddAltListener;
import com.bridetor.hebei.model.request.ReservedMessageRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

import java.io.UnsupportedEncodingException;

public class ActivityMessage extends ActivityBase implements View.OnClickListener {

	TextView oldMessageText;
	EditText newMessageEdit;
	Button saveButton;
	Context context = this;
	AccountAddAltListener responseListener = new MessageModifyCallback(this);

	@Override
	public void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;

		switch (v.getId()) {
		case R.id.mesgSave:
			// The shared AppUtils.dialogShown flag is set before any check, so further taps are
			// ignored for as long as it stays true.
			if (AppUtils.dialogShown)
				return;
			AppUtils.dialogShown = true;
			String oldMesg = this.oldMessageText.getText().toString();
			String newMesg = this.newMessageEdit.getText().toString();

			// Empty input becomes an empty string so it can be compared with the old text.
			if (AppUtils.isEmpty(newMesg)) {
				newMesg = "";
			}

			if (!oldMesg.equals(newMesg)) {
				try {
					// GBK stores a Chinese character in two bytes and an ASCII letter in one, so
					// 60 bytes allows 30 Chinese or 60 Latin characters; for example, 20 Chinese
					// plus 25 letters is 65 bytes and is rejected. If GBK is unavailable, the
					// stack trace is printed and the save goes ahead without this check.
					if (newMesg.getBytes("GBK").length > 60) {
						AppUtils.showDialogWithBack(context, "提示",
								"限定30个中文（60个英文）字数");
						return;
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				AppUtils.showProgress(this);
				ReservedMessageRequest request = new ReservedMessageRequest();

				// The content is read from the field again rather than taken from newMesg; an
				// empty field sends an empty string.
				String leftMessage = this.newMessageEdit.getText().toString();
				if (AppUtils.isEmpty(leftMessage)) {
					request.content = "";
				} else {
					request.content = this.newMessageEdit.getText().toString();
				}

				TaskDispatcher.getInstance().execute(request,
						this.responseListener);
			} else {
				AppUtils.showDialogWithBack(context, "提示", "信息一致，请重新输入");
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.message_setting);

		this.oldMessageText = ((TextView) findViewById(R.id.oldMesgText));
		this.newMessageEdit = ((EditText) findViewById(R.id.newMesgEdit));
		this.saveButton = ((Button) findViewById(R.id.mesgSave));

		PrefsUtil.getInstance();

		/* from cache */
		SharedPreferences sp = context.getSharedPreferences("YULIU_MSG",
				context.MODE_PRIVATE);
		String yuliuCache = sp.getString("YULIU", "");

		AppUtils.logDebug("Load YuLiu = " + yuliuCache);

		// An empty or missing cached value leaves the old-message view with whatever text the
		// layout gives it.
		if (!AppUtils.isEmpty(yuliuCache)) {
			this.oldMessageText.setText(yuliuCache);
		}

		this.saveButton.setOnClickListener(this);
	}
}
