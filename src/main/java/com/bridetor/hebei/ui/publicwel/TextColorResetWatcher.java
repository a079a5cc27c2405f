/*
 * Text watcher that sets the memo view's text colour back to black after each change to the
 * watched text; the before and during hooks do nothing.
 */
package com.bridetor.hebei.ui.publicwel;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 
* 功  能：手动填写输入改变备注颜色 
* 类名称：TextColorResetWatcher 
 */
final class TextColorResetWatcher implements TextWatcher {

	final ActivityWelTransfer transfer;

	TextColorResetWatcher(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	public final void afterTextChanged(Editable s) {
		// memoView is recoloured no matter which Editable triggered the call.
		transfer.memoView.setTextColor(Color.BLACK);
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
