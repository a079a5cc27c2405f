/*
 * Notice screen: shows progress, then loads a notice page into a WebView whose client is
 * ErrorWebViewClient, with the close button handled by ErrorClickListener.
 */
package com.bridetor.hebei.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.bridetor.hebei.R;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.core.ServerConfig;
import com.bridetor.hebei.util.AppUtils;

/**
 * 服务暂停时 (AppConfig.errorFlag) 代替启动页显示银行公告, 按钮关闭
 */
public class ActivityError extends ActivityBase {
	WebView errorWebView;
	Button closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error);
		errorWebView = (WebView) findViewById(R.id.error_web);
		closeButton = (Button) findViewById(R.id.error_button);
		closeButton.setOnClickListener(new ErrorClickListener(this));
		errorWebView.setWebViewClient(new ErrorWebViewClient(this));
		AppUtils.showProgress(this);
		// serverType 2 selects the second page, which adds the configured bankId as a query
		// parameter; every other value loads the fixed page.
		if (ServerConfig.serverType != 2) {
			errorWebView.loadUrl("http://203.0.113.10:90/notice/7700/list.html");
		} else {
			errorWebView.loadUrl("http://203.0.113.11/notice/list.html?bnkid=" + AppConfig.settings.bankId);
		}
	}
}
