/*
 * Plain holder for one ImageView and one TextView, with package-private fields and no logic.
 */
package com.bridetor.hebei.util;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView icon;
	TextView label;
};
