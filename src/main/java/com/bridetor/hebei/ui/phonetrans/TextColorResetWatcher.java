/*
 * Resets the memo text to black after each edit. The two other TextWatcher callbacks do nothing.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 备注输入监听，将备注文字颜色恢复为黑色
 */
final class TextColorResetWatcher implements TextWatcher {
	final ActivityPhoneTransfer activity;

	TextColorResetWatcher(ActivityPhoneTransfer activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// This also runs for changes made through setText, not only for typing.
		activity.memoView.setTextColor(Color.BLACK);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
