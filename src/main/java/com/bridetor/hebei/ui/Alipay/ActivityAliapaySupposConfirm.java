/*
 * Shows the details of a pending signing, taken from the launching intent, and sends the
 * confirmation with an SMS check code and the hashed pay password. onCreate binds the views and
 * attaches SupposConfirmSubmitClickListener to the confirm button. It also copies email, accno,
 * singleMax, dayMax, mobile and seqNb from the extras into fields and labels. confirmSigning posts
 * a service request carrying seqNb and routes the reply to SupposConfirmResultCallback. Result
 * codes 11 and 16 from child screens are passed on to this screen's caller.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityAliapaySupposConfirm extends ActivityBase {
	Context context = this;
	private Button confirmButton;
	/**
	 * Sequence number taken from the intent extras and sent back under the seqNb key. It stays
	 * null if the intent carried no extras.
	 */
	String seqNb;
	TextView acctView;
	EditText checkCodeInput;
	String dayMax;
	EditText passInput;
	String singleMax;
	TextView dayMaxView;
	String mobile;
	TextView mobileView;
	String email;
	ResponseListener confirmCallback = new SupposConfirmResultCallback(this);
	TextView singleMaxView;
	TextView supposAcctView;
	String accno;

	/**
	 * Builds four key/value pairs (serviceType, seqNb, checkCode and payPwd), wraps them in a
	 * ServiceRequest and dispatches it. The password is sent only as AppUtils.sha1Hex of the given
	 * text, and the check code is read from its field at call time.
	 */
	final void confirmSigning(String paypassword) {
		AppUtils.showProgress(this.context);
		String[][] task_params = new String[4][2];
		task_params[0][0] = "serviceType";
		task_params[0][1] = "MBS3000420";
		task_params[1][0] = "seqNb";
		task_params[1][1] = this.seqNb;
		task_params[2][0] = "checkCode";
		task_params[2][1] = this.checkCodeInput.getText().toString();
		task_params[3][0] = "payPwd";
		task_params[3][1] = AppUtils.sha1Hex(paypassword);
		AppUtils.showProgress(this.context);
		ServiceRequest request = new ServiceRequest(task_params);
		TaskDispatcher.getInstance().sendServiceRequest(request, this.confirmCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results 11 and 16 are forwarded unchanged and this screen closes, so the same code
		// reaches the screen that started it; any other result leaves it open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suppos_confirm);
		this.confirmButton = ((Button) findViewById(R.id.inner_confirm_ok));
		this.supposAcctView = ((TextView) findViewById(R.id.alipay_msg_supposacct));
		this.acctView = ((TextView) findViewById(R.id.alipay_msg_acct));
		this.singleMaxView = ((TextView) findViewById(R.id.aliapay_msg_single));
		this.dayMaxView = ((TextView) findViewById(R.id.aliapay_msg_day));
		this.mobileView = ((TextView) findViewById(R.id.aliapay_msg_phonenum));
		this.passInput = ((EditText) findViewById(R.id.inner_msg_pass));
		this.checkCodeInput = ((EditText) findViewById(R.id.inner_msg_yanzheng));
		this.confirmButton
				.setOnClickListener(new SupposConfirmSubmitClickListener(this));
		// Without extras every label keeps its layout text and every field stays null, including
		// the seqNb that confirmSigning sends.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.email = extras.getString("email");
			this.supposAcctView.setText(this.email);

			this.accno = extras.getString("accno");
			this.acctView.setText(this.accno);

			this.singleMax = extras.getString("singleMax");
			this.singleMaxView.setText(this.singleMax);

			this.dayMax = extras.getString("dayMax");
			this.dayMaxView.setText(this.dayMax);

			this.mobile = extras.getString("mobile");
			this.mobileView.setText(this.mobile);
			this.seqNb = extras.getString("seqNb");
		}
	}

	/**
	 * No extra state is saved here; on recreation onCreate refills the fields and labels from the
	 * intent extras.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
