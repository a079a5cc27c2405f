/*
 * A Handler that ignores each message's content and calls showError on the ErrorAction it was
 * built with, keeping its HandlerHolder alongside.
 */
package com.bridetor.hebei.util;

import android.os.Handler;
import android.os.Message;

/** HandlerHolder 的 Handler: 收到消息时显示错误 */
final class CallbackHandler extends Handler {
	final HandlerHolder holder;
	final ErrorAction callback;

	CallbackHandler(HandlerHolder holder, ErrorAction callback) {
		this.holder = holder;
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		callback.showError();
	}
}
