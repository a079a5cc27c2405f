/*
 * Holds one Android Context in a package-private field for code in the same package.
 */
package com.bridetor.hebei.ui.movie;

import android.content.Context;

public final class ContextHolder {
	Context context;
	
	public ContextHolder(Context context) {
		this.context = context;
	}
	
}
