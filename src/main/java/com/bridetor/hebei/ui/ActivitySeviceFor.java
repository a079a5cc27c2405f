/*
 * Customer service screen with three tappable rows: two call rows and one website row. Each row
 * gets its own listener bound to this activity. openWebsite hands a URL to whatever app handles
 * ACTION_VIEW for it.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

/**
 * 客户服务: 拨打客服电话, 访问银行网站
 */
public class ActivitySeviceFor extends ActivityBase {
	LinearLayout callLayout;
	LinearLayout callAltLayout;
	LinearLayout websiteLayout;

	/** 用浏览器打开网址 */
	static void openWebsite(String url, Activity activity) {
		// startActivity throws ActivityNotFoundException when no app can view the URI. That
		// exception, like any other here, is only logged, so the tap does nothing visible.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			AppUtils.logDebug("openWebsite: " + e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_for);
		callLayout = (LinearLayout) findViewById(R.id.service_call);
		callAltLayout = (LinearLayout) findViewById(R.id.service_call_alt);
		websiteLayout = (LinearLayout) findViewById(R.id.service_website);
		callLayout.setOnClickListener(new ServiceCallListener(this));
		callAltLayout.setOnClickListener(new ServiceCallAltListener(this));
		websiteLayout.setOnClickListener(new OpenWebsiteListener(this));
	}
}
