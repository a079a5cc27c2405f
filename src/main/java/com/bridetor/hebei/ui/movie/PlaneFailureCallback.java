/*
 * Closes the confirm screen without setting a result, so the screens before it do not receive
 * result 11 and stay open.
 */
package com.bridetor.hebei.ui.movie;

import com.bridetor.hebei.util.Callback;

final class PlaneFailureCallback implements Callback {
	final PlaneConfirmResultCallback resultCallbackParent;
	
	PlaneFailureCallback(PlaneConfirmResultCallback parent) {
		super ();
		resultCallbackParent = parent;
	}
	
	@Override
	public final void run() {
		resultCallbackParent.confirmActivity.finish ();
	}
}
