/*
 * Runnable tied to a login activity whose run method performs no work.
 */
package com.bridetor.hebei.ui;

final class EmptyRunnable implements Runnable {
	
	final ActivityLogin activity;
	
	EmptyRunnable(ActivityLogin act) {
		this.activity = act;
	}
	
	@Override
	public final void run() {}
}
