/*
 * Turns the memo text black on every edit, the same colour that
 * ActivitySameNameTransfer.onActivityResult sets for result code 14.
 */
package com.bridetor.hebei.ui.SameName;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

/*
 * TransferPsTextWatcher 附言文本的监听器
 * */

final class TransferPsTextWatcher implements TextWatcher {

	final ActivitySameNameTransfer transferActivity;

	TransferPsTextWatcher(ActivitySameNameTransfer activity) {
		transferActivity = activity;
	}

	// 文本改变后将颜色设为黑色
	@Override
	public final void afterTextChanged(Editable s) {
		transferActivity.memoText.setTextColor(Color.BLACK);
	}

	/**
	 * The two callbacks before and during a change do nothing.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
