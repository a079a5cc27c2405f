/*
 * Exit button handler for the startup connection-failure dialog: it cancels the dispatcher's
 * current task, finishes the splash activity and then kills the process.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;
import android.os.Process;

import com.bridetor.hebei.dispatch.TaskDispatcher;

/**
 * 发生错误退出按钮监听
 *
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final VersionCheckTask owner;
	
	ExitDialogListener(VersionCheckTask owner) {
		this.owner = owner;
	}
	
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TaskDispatcher dispatcher = TaskDispatcher.getInstance();
		dispatcher.cancelTask();
		owner.activity.finish();
		// Killing the process ends the whole app, not just the activity finished above.
		Process.killProcess(Process.myPid());
	}
}
