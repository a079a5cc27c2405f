/*
 * When a dialog is cancelled, marks the shared task state as not running and asks both
 * TaskDispatcher and ApiClient to cancel their current work. This way, cancelling the dialog also
 * stops the pending request.
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

import com.bridetor.hebei.dispatch.ApiClient;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.dispatch.TaskState;

final class CancelDialogListener implements DialogInterface.OnCancelListener {
	@Override
	public final void onCancel(DialogInterface dialog) {
		TaskState.getInstance();
		TaskState.running = false;
		TaskDispatcher.getInstance();
		TaskDispatcher.cancelTask();
		ApiClient.getInstance().cancelRequest();
	}
}
