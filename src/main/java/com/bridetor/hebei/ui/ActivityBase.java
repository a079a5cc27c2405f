/*
 * Base of every screen. On create and on each resume it records itself as
 * ActivityLogo.currentActivity, and it gives subclasses a config, the application object and the
 * dispatcher singleton.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.MyApplication;

/**
 * 各页面的基类: 记录当前页面, 提供配置与请求调度
 */
public class ActivityBase extends Activity {
	public AppConfig config = new AppConfig();
	public MyApplication app;
	public TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast holds only if MyApplication is the app's Application class; otherwise it throws
		// ClassCastException.
		app = (MyApplication) getApplication();
		initCustThread();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Repeated on resume, so a screen shown again after another one becomes the host once
		// more.
		initCustThread();
	}

	/** 当前页面是应答与对话框的宿主 */
	public void initCustThread() {
		ActivityLogo.currentActivity = this;
	}

	/** 打开页面并带上参数; 以 startActivityForResult 启动, 使 11/3000 等结果码能逐级回传 */
	public void startPage(Context context, Class cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// Every page opens with request code 0, so subclasses tell results apart by result code
		// alone.
		startActivityForResult(intent, 0);
	}
}
