/*
 * Contact picking in two steps: build the pick Intent, then turn the chosen contact Uri into a
 * phone number string.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface ContactPicker {

	abstract Intent createPickIntent();

	public abstract String getContactNumber(Uri uri,Activity activity);
}
