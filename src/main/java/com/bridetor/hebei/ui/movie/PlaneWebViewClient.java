/*
 * Keeps every link the page follows inside the same WebView, and closes the progress dialog that
 * ActivityPlane opened once a page finishes loading.
 */
package com.bridetor.hebei.ui.movie;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetor.hebei.util.AppUtils;

final class PlaneWebViewClient extends WebViewClient {
	final ActivityPlane planeActivity;

	PlaneWebViewClient(ActivityPlane activity) {
		super();
		planeActivity = activity;
	}
	
	@Override
	public final void onPageFinished(WebView view,String url) {
		super.onPageFinished(view, url);
		AppUtils.cancelProgress();
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loading the URL here tells the WebView not to handle it again
		// itself.
		view.loadUrl(url);
		return true;
	}
}
