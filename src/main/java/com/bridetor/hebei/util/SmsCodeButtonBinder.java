/*
 * Makes a button request an SMS code for the given mobile number when clicked, by attaching a
 * SmsCodeClickListener.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

public final class SmsCodeButtonBinder {
	public static final void bindSmsButton(Activity activity, final Button button, String mobile, Context context) {
		button.setOnClickListener(new SmsCodeClickListener(context, mobile, activity, button));
	}
}
