/*
 * Pairs an ErrorAction with a CallbackHandler built from it and keeps both for use within the
 * package.
 */
package com.bridetor.hebei.util;

import android.os.Handler;

public final class HandlerHolder {
	
	ErrorAction callback;
	
	Handler handler;

	public HandlerHolder(final ErrorAction callback) {
		this.callback = callback;
		this.handler = new CallbackHandler(this, callback);
	}
}
