/*
 * Collects a six-character trade password and asks for confirmation before unbinding this phone.
 * onClick checks the input, then opens a confirmation dialog whose cancel and confirm buttons are
 * handled by ReleaseCancelDialogListener and PayPasswordSubmitListener; both are built with this
 * activity, as is the UnbindResponseHandler held in callback.
 */
package com.bridetor.hebei.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.util.AppUtils;

public class ActivityRelease extends ActivityBase implements View.OnClickListener {
	Button saveButton;
	EditText passwordInput;
	Context context = this;
	public static AlertDialog.Builder dialogBuilder = null;

	/**
	 * Response listener bound to this activity; as a field it lives as long as the activity.
	 */
	ResponseListener callback = new UnbindResponseHandler(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.release_setting);
		
		this.passwordInput = (EditText) this.findViewById(R.id.release_password);
		this.saveButton = (Button) this.findViewById(R.id.mesgSave);
	
		this.saveButton.setOnClickListener(this);
	
	}
	
	public void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		
		switch (v.getId()) {
			
			case R.id.mesgSave:
				// The field counts as empty both when it is blank and when it still holds the
				// prompt text, so submitting the untouched prompt is rejected.
				if ("请输入交易密码".equals(passwordInput.getText().toString()) || "".equals(passwordInput.getText().toString())) {
					AppUtils.showDialogWithBack(context, "提示", "交易密码不能为空");
					return;
					
				} else if (passwordInput.length() != 6) {
					// length() counts characters, so any six characters pass here; this method
					// does not check for digits.
					AppUtils.showDialogWithBack(context, "提示", "交易密码长度为6位");
					return;
					
				} else {
					// Nothing is sent from here; any further step only starts from the listeners
					// of this dialog's buttons.
					new AlertDialog.Builder(this).setTitle("确认解除本手机绑定？").setNegativeButton("取消", new ReleaseCancelDialogListener(this)).setPositiveButton("确定", new PayPasswordSubmitListener(this)).show();
				}
			
				break;
			default:
				break;
		}
	}
}
