/*
 * Cancels the shared progress indicator through AppUtils when a page in ActivityError's WebView
 * finishes loading. All other WebViewClient callbacks keep their default behaviour.
 */
package com.bridetor.hebei.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bridetor.hebei.util.AppUtils;

final class ErrorWebViewClient extends WebViewClient {
    ErrorWebViewClient(ActivityError activityError) {
        this.activity = activityError;
    }

    final ActivityError activity;

    /*
      * @see
      * android.webkit.WebViewClient#onPageFinished(android.webkit.WebView,
      * java.lang.String)
      */
    @Override
    public final void onPageFinished(WebView view, String url) {
        // cancel the progress
        AppUtils.cancelProgress();
    }
}
