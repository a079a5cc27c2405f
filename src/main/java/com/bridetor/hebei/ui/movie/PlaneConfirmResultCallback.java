/*
 * Closes the progress dialog and shows the server message in a confirm dialog.
 * PlaneSuccessCallback or PlaneFailureCallback is handed to that dialog, chosen by whether
 * msgProCd equals RequestManager.zeroPassword.
 */
package com.bridetor.hebei.ui.movie;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class PlaneConfirmResultCallback implements ResponseListener {
	final ActivityPlaneConfirm confirmActivity;
	
	PlaneConfirmResultCallback (ActivityPlaneConfirm activity) {
		super ();
		confirmActivity = activity;
	}
	
	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress ();
		if (response.msgProCd.equals (RequestManager.zeroPassword)) {
			AppUtils.showConfirmDialog (confirmActivity.context, 
					response.msgDesc, new PlaneSuccessCallback (this));
		} else {
			AppUtils.showConfirmDialog (confirmActivity.context, 
					response.msgDesc, new PlaneFailureCallback (this));
		}
	}
}
