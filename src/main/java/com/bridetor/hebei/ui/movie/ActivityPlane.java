/*
 * Hosts a web page in a WebView, taking the URL from the launching intent's "wang" extra. It
 * enables JavaScript, DOM storage, the database and the app cache, and exposes a context-wrapping
 * object to page scripts as "mbcpay". A progress dialog stays up until PlaneWebViewClient sees the
 * page finish. Results from child screens either close this screen with the same code or load a
 * return URL into the page.
 */
package com.bridetor.hebei.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.ui.ActivityLogo;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

public class ActivityPlane extends ActivityBase {
	private WebView webView;
	private Context context = this;
	String pendingUrl = "";
	String url, title;
	TextView titleView;
	WebSettings webSettings;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle b=null;
	// Result 11 is passed up to this screen's caller and the screen finishes. The check below
	// still runs afterwards because it is not an else branch.
	if (resultCode == 11) {
			setResult(resultCode);
			finish();
		}
		// Result 123422 carries a "retUrl" extra, which ActivityPlaneFirst fills from its order
		// data, and the page navigates to it. A missing intent, bundle or URL leaves the page as
		// it is.
		if (resultCode==123422) {
			if(data!=null){
				b=data.getExtras();
			}
			if (b!=null) {
				String retUrl=b.getString("retUrl");
				if (retUrl!=null) {
					webView.loadUrl(retUrl);
				}
			}
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.caclc_c2);
		titleView = (TextView) findViewById(R.id.mtitle);
		PrefsUtil.getInstance();
		PrefsUtil.loadMobileNum(context);
		// getExtras() must be non-null, so the launching intent has to carry extras.
		url = getIntent().getExtras().getString("wang");
		System.out.println(url);
		title = "扣扣电影票";

		titleView.setText(title);

		webView = (WebView) findViewById(R.id.webView1);
		
		 webSettings = webView.getSettings();
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The database and the app cache share one folder under the app's private files directory.
        String workingCacheDir = getFilesDir().getAbsolutePath()+"/webcache";
        webSettings.setDatabasePath(workingCacheDir);
        webSettings.setAppCachePath(workingCacheDir);
        webSettings.setAppCacheEnabled(true);
		
		webView.addJavascriptInterface(new ContextHolder(context), "mbcpay");
		webView.setWebViewClient(new PlaneWebViewClient(this));
		
		AppUtils.showProgress(context);
		webView.loadUrl(url);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registers this screen in ActivityLogo's static currentActivity field each time it comes
		// to the front.
		ActivityLogo.currentActivity = this;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}
}
