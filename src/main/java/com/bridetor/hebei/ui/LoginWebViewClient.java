/*
 * Keeps links inside the login screen's notice WebView by loading each requested URL in the same
 * view and returning true. The notice view is made visible once a page finishes loading.
 */
package com.bridetor.hebei.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LoginWebViewClient extends WebViewClient {
	
	final ActivityLogin activity;
	
	LoginWebViewClient(ActivityLogin act) {
		this.activity = act;
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		activity.noticeWebView.setVisibility(View.VISIBLE);
	}
}
