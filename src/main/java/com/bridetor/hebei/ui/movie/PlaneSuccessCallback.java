/*
 * Closes the confirm screen with result 11. ActivityPlaneFirst and ActivityPlane each pass that
 * code up and finish, so the whole chain closes in turn.
 */
package com.bridetor.hebei.ui.movie;

import com.bridetor.hebei.util.Callback;

final class PlaneSuccessCallback implements Callback {
	final PlaneConfirmResultCallback resultCallbackParent;
	
	PlaneSuccessCallback (PlaneConfirmResultCallback parent) {
		super ();
		resultCallbackParent = parent;
	}

	@Override
	public final void run() {
		resultCallbackParent.confirmActivity.setResult (11);
		resultCallbackParent.confirmActivity.finish();
	}
}
