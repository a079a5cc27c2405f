/*
 * Keeps every link inside the same WebView and dismisses the shared progress indicator once a page
 * finishes loading.
 */
package com.bridetor.hebei.ui.movie;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetor.hebei.util.AppUtils;

final class WebPageClient extends WebViewClient {
	final ActivityPlaneOk activity;
	
	WebPageClient(ActivityPlaneOk activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loading tells the WebView that the app has already handled this
		// URL.
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		AppUtils.cancelProgress();
	}
}
