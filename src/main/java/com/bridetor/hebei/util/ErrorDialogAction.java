/*
 * Cancels any progress display, then shows ErrorInfo.message in a cancelable alert built on
 * AppUtils.appContext, with a back button that cancels the alert.
 */
package com.bridetor.hebei.util;

import android.app.AlertDialog;

import com.bridetor.hebei.data.ErrorInfo;

final class ErrorDialogAction implements
		ErrorAction {
	ErrorDialogAction() {
	}

	public final void showError() {
		AppUtils.cancelProgress();
		AppUtils.dialogBuilder = new AlertDialog.Builder(
				AppUtils.appContext);
		AppUtils.dialogBuilder.setTitle("错误信息").setMessage(
				ErrorInfo.message).setCancelable(
				true).setNegativeButton("返回",
				new BackButtonListener(this)).show();
	}
}
