/*
 * Stops background work when a dialog is dismissed. It sets ApiClient.stopRequested, resets
 * TaskState and marks it not running, cancels and clears TaskDispatcher tasks, then shuts down the
 * client from ApiClient.getClient().
 */
package com.bridetor.hebei.util;

import android.content.DialogInterface;

import com.bridetor.hebei.dispatch.ApiClient;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.dispatch.TaskState;

final class StopRequestsDismissListener implements
		DialogInterface.OnDismissListener {
	StopRequestsDismissListener() {
	}

	public final void onDismiss(DialogInterface paramDialogInterface) {
			ApiClient.stopRequested = true;
			TaskState.reset();
			TaskState.running = false;
			TaskDispatcher.cancelTask();
			TaskDispatcher.clearTasks();
			ApiClient.getClient().shutdown();
			AppUtils.logDebug("Stop  When  DissmissLoding");
	}
}
