/*
 * Hosts a web page titled for the points mall in a WebView, configured like ActivityPlane but
 * using WebPageClient. Unlike ActivityPlane, it does not handle child results or register itself
 * as the current activity. The URL comes from the "wang" extra, and a progress dialog is shown
 * before loading.
 */
package com.bridetor.hebei.ui.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

public class ActivityPlaneOk extends ActivityBase {
	private WebView webView;
	private Context context = this;
	String pendingUrl = "";
	String url, title;
	TextView titleView;
	WebSettings webSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.caclc_c);
		titleView = (TextView) findViewById(R.id.mtitle);
		PrefsUtil.getInstance();
		PrefsUtil.loadMobileNum(context);
		// getExtras() must be non-null, so the launching intent has to carry extras.
		url = getIntent().getExtras().getString("wang");
		title = "积分商城";

		titleView.setText(title);

		webView = (WebView) findViewById(R.id.webView1);
		
		 webSettings = webView.getSettings();
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Same webcache path as ActivityPlane, so both screens use one on-disk folder.
        String workingCacheDir = getFilesDir().getAbsolutePath()+"/webcache";
        webSettings.setDatabasePath(workingCacheDir);
        webSettings.setAppCachePath(workingCacheDir);
        webSettings.setAppCacheEnabled(true);
		
		// Page scripts can reach the ContextHolder object under the name "mbcpay".
		webView.addJavascriptInterface(new ContextHolder(context), "mbcpay");
		webView.setWebViewClient(new WebPageClient(this));
		
		AppUtils.showProgress(context);
		webView.loadUrl(url);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}
}
