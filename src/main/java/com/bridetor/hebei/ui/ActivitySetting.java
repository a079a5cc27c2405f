/*
 * Settings menu with rows for password change, nickname, messages and phone unbinding, and each
 * row opens its own activity. All rows share one onClick, which starts the chosen screen for
 * result with request code 1234. onActivityResult closes this menu whenever a child returns result
 * code 11. The unbind row and its divider are hidden when AppConfig.config.releaseFlag is false.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class ActivitySetting extends ActivityBase implements View.OnClickListener {
	
	private RelativeLayout passwordChangeLayout;
	private RelativeLayout nameSetLayout;
	private RelativeLayout messageLayout;
	private RelativeLayout releaseLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		this.passwordChangeLayout = (RelativeLayout) findViewById(R.id.passwordchang);
		this.passwordChangeLayout.setOnClickListener(this);
		this.nameSetLayout = (RelativeLayout) findViewById(R.id.nameset);
		this.nameSetLayout.setOnClickListener(this);
		this.messageLayout = (RelativeLayout) findViewById(R.id.message);
		this.messageLayout.setOnClickListener(this);
		this.releaseLayout = (RelativeLayout) findViewById(R.id.release);
		this.releaseLayout.setOnClickListener(this);
		
		// When the unbind row is hidden, the message row becomes the last visible row, so it is
		// given the bg_select_d background.
		if (!AppConfig.config.releaseFlag) {
			// 隐藏解绑菜单
			releaseLayout.setVisibility(View.GONE);
			this.findViewById(R.id.releaseView).setVisibility(View.GONE);
			messageLayout.setBackgroundResource(R.drawable.bg_select_d);
		}
		
	}

	
	public void onClick(View v) {
		
		if (AppUtils.isDoubleClick()) {
			return;
		}
		
		Intent intent = null;
		
		switch (v.getId()) {
			case R.id.passwordchang:
				intent = new Intent(ActivitySetting.this,
						ActivityChangePassword.class);
				break;
			case R.id.nameset:
				intent = new Intent(ActivitySetting.this, ActivityNickName.class);
				break;
			case R.id.message:
				intent = new Intent(ActivitySetting.this, ActivityMessage.class);
				break;
			case R.id.release:
				intent = new Intent(ActivitySetting.this, ActivityRelease.class);
				break;
			default:
				break;
		}
		
		// Every row uses the same request code, so onActivityResult cannot tell which child screen
		// returned and reacts only to the result code.
		startActivityForResult(intent, 1234);

	}

	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		// ActivityTestDemo passes 11 upward in the same way, so a single 11 can close several
		// stacked screens.
		if (resultCode == 11) { // 结果码为11时结束
			this.finish();
		}
	}
}
