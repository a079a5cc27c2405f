/*
 * Handles the reply to the payment request that PayClickListener sends: it always closes the
 * progress indicator, then either opens ActivityPlaneConfirm with the order details or shows an
 * error dialog with the reply's code and description.
 */
package com.bridetor.hebei.ui.movie;

import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class PaymentCallback implements ResponseListener {
	final ActivityPlaneFirst activity;
	
	PaymentCallback(ActivityPlaneFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response) {
		ActivityPlaneFirst page = this.activity;
		AppUtils.cancelProgress();
		// Only a msgProCd equal to RequestManager.zeroPassword takes the confirmation path; a null
		// msgProCd would throw here.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// The confirmation page gets seqNb and orderId from the reply, retUrl from the page's
			// own map, and the page's label arrays and isScan flag.
			Bundle extra = new Bundle();
			extra.putString("seqNb", (String) response.extraFields.get("seqNb"));
			extra.putString("orderId", (String) response.extraFields.get("orderId"));
			extra.putString("retUrl", (String) page.planeData.map.get("retUrl"));
			extra.putStringArray("left", page.leftLabels);
			extra.putStringArray("right", page.rightItems);
			extra.putInt("isScan", page.isScan);
			
			page.startPage(page.context, ActivityPlaneConfirm.class, extra);
		} else {
			AppUtils.showErrorDialog(page.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}

}
