/*
 * Welcome screen after logon. It fills in the customer name, last logon time, logon count and a
 * message from intent extras, and shows a notice that the account is bound to this phone when
 * busiTyp is "00". The start button opens ActivityMainMenu for result with request code 1234.
 * onActivityResult then decides whether this screen closes and which result it passes to its own
 * caller.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class ActivityWelcome extends ActivityBase implements View.OnClickListener {

	TextView custView;
	TextView custMsgView;
	TextView custTimeView;
	TextView custTimesView;
	Button startButton;
	Context context = this;
	/**
	 * Only results for this request code (1) lead to RESULT_OK being returned.
	 */
	private final int successCode = 1;
	public static AlertDialog.Builder dialogBuilder = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);

		this.custView = (TextView) this.findViewById(R.id.welcome_cust);
		this.custMsgView = (TextView) this.findViewById(R.id.welcome_cust_msg);
		this.custTimeView = (TextView) this.findViewById(R.id.welcome_cust_time);
		this.custTimesView = (TextView) this.findViewById(R.id.welcome_cust_times);
		this.startButton = (Button) this.findViewById(R.id.welcome_button);
		
		TextView welcomeAppName = (TextView) this.findViewById(R.id.welcome_text);
		welcomeAppName.setText(AppConfig.config.welcomeText);

		this.startButton.setOnClickListener(this);

		Bundle extras = getIntent().getExtras();
		if (null != extras) {
			String lastLogonTime = extras.getString("lastLogonDate");
			this.custView.setText(extras.getString("custNm"));
			
			// 格式化上次登录时间
			if (!AppUtils.isEmpty(lastLogonTime)) {
				this.custTimeView.setText(AppUtils.formatDateTimeSeconds(lastLogonTime));
			}
			
			this.custTimesView.setText(extras.getString("logonCount"));
			this.custMsgView.setText(extras.getString("remMsg"));
			
			String busiType = extras.getString("busiTyp");
			if (!AppUtils.isEmpty(busiType)) {
				// The binding notice appears only for busiTyp "00"; any other value, or none,
				// shows nothing.
				if (busiType.equals("00")) {
					dialogBuilder = new AlertDialog.Builder(context);
					dialogBuilder.setTitle("提示").setMessage("为了保障您的账户安全,您的手机银行已经与本手机绑定。"
								+ "如需更换手机登录,请使用[设置]菜单下的[解除手机绑定]功能"
								+ "或去柜台办理。").setCancelable(true).setPositiveButton("确认",
								new WelcomeDialogCancelListener(this)).show();
				}
			}
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled child also closes this screen with RESULT_CANCELED. Any other result closes
		// it only when requestCode equals successCode, so a non-cancelled return under the 1234
		// used by the start button leaves the screen open.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
				case successCode:
					setResult(RESULT_OK);
					this.finish();
					break;
				default:
					break;
			}
		} else {
			setResult(RESULT_CANCELED);
			this.finish();
		}
	}

	@Override
	public void onClick(View v) {

		if (AppUtils.isDoubleClick()) {
			return;
		}

		switch (v.getId()) {
			case R.id.welcome_button: // 首页
				Intent intent = new Intent(context, ActivityMainMenu.class);
				startActivityForResult(intent, 1234);
				break;
			default:
				break;
			}
	}
}
