/*
 * Result screen for a transaction that timed out. The int extra timeout_msg chooses a title that
 * names the kind of transaction, and for kind 10 the failmsg extra is shown as well. The confirm
 * button is handled by TimeOutCloseListener. The back key returns result code 16 to the caller and
 * closes the screen.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;

public class ActivityTransTimeOut extends ActivityBase {
	private Context context = this;
	private Button confirmButton;
	private TextView failMsgView;
	private TextView titleView;
	/**
	 * Stays 0 when there are no extras or the key is missing; 0 matches no case, so the layout's
	 * own title is kept.
	 */
	private int timeoutMsg = 0;

	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trans_timeout);
		confirmButton = (Button) findViewById(R.id.trans_timeout_button);
		this.failMsgView = (TextView) findViewById(R.id.timeout);
		this.titleView = (TextView) findViewById(R.id.trans_title);
		confirmButton.setOnClickListener(new TimeOutCloseListener(this));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.timeoutMsg = extras.getInt("timeout_msg");
			switch (timeoutMsg) {
				case 1:
					titleView.setText("行内转账");
					break;
				case 2:
					titleView.setText("跨行转账");
					break;
				case 3:
					titleView.setText("活期转整存整取");
					break;
				case 4:
					titleView.setText("整存整取转活期");
					break;
				case 5:// 下挂账户间转账
					titleView.setText("下挂账户间转账");
					break;
				case 6:// 活期转通知存款
					// When weeklyFlag is set, the notice-deposit title uses the alternative
					// wording; case 7 does the same.
					if (AppConfig.config.weeklyFlag) {
						titleView.setText("周周乐转通知存款");
					} else {
						titleView.setText("活期转通知存款");
					}
					
					break;
				case 7:// 通知存款转活期
					
					if (AppConfig.config.weeklyFlag) {
						titleView.setText("周周乐转活期");
					} else {
						titleView.setText("通知存款转活期");
					}
					
					break;
				case 8:// 通知存款通知
					titleView.setText("通知存款通知");
					break;
				case 9:// 助农取款
					titleView.setText("助农取款");
					break;
				case 10: // 取款预约
					titleView.setText("取款预约");
					failMsgView.setText(extras.getString("failmsg"));

					break;
				case 11:
					titleView.setText("信用卡还款");
					break;
				default:
					break;
			}
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled, not auto-repeat events. The method returns false in
		// every case, so the key is reported as not consumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			// 返回键直接返回
			setResult(16);
			this.finish();
		}
		
		return false;
	}

}
