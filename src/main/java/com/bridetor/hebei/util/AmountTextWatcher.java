/*
 * Removes the last character of a watched text after each edit whenever AppUtils.isChineseChar
 * accepts it.
 */
package com.bridetor.hebei.util;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
	AmountTextWatcher() {
	}

	public final void afterTextChanged(Editable editable) {
		String s = editable.toString();
		// The emptiness check comes first because charAt(length - 1) would throw on an empty text.
		if (!AppUtils.isEmpty(s)
				&& AppUtils.isChineseChar(s.charAt(s.length() - 1))) {
			editable.delete(s.length() - 1, s.length());
		}
	}

	public final void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s,
			int start, int before, int count) {
	}
}
