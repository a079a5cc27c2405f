/*
 * Click handler for the ActivityPlaneFirst payment button: it reads the payer account, and when
 * one is entered it shows a progress indicator and sends one service request built from the page's
 * planeData map, with PaymentCallback receiving the reply.
 */
package com.bridetor.hebei.ui.movie;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

final class PayClickListener implements View.OnClickListener {
	final ActivityPlaneFirst activity;
	
	PayClickListener(ActivityPlaneFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ActivityPlaneFirst page = this.activity;
		String pyrAcctNb = page.acctView.getText().toString();
		// An empty account stops here with a message dialog, so neither the progress indicator nor
		// a request is started.
		if(AppUtils.isEmpty(pyrAcctNb)){
			AppUtils.showMessageDialog(page.context, "请输入付款账号");
			return;
		}
		AppUtils.showProgress(page.context);
		// Each map value is cast to String, so a non-String entry throws ClassCastException; a
		// missing memo is sent as an empty string and commodityId is always empty.
		String[][] params = new String[][] {
				{ "serviceType", "MBS9600190" },
				{ "orderId", (String) page.planeData.map.get("orderId") },
				{ "merchantId", (String) page.planeData.map.get("merchantId") },
				{ "commodityId", "" },
				{ "amout", (String) page.planeData.map.get("amout") },
				{ "price", (String) page.planeData.map.get("price") },
				{ "pyrAcctNb", pyrAcctNb },
				{ "memo", page.planeData.map.get("memo") == null ? "" : (String) page.planeData.map.get("memo") } };
		TaskDispatcher.getInstance().execute(new ServiceRequest(params),
				new PaymentCallback(page));
		
	}

}
