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
		ActivityPlaneFirst context = this.activity;
		String pyrAcctNb = context.acctView.getText().toString();
		if(AppUtils.isEmpty(pyrAcctNb)){
			AppUtils.showMessageDialog(context.context, "请输入付款账号");
			return;
		}
		AppUtils.showProgress(context.context);
		String[][] data2 = new String[][] {
				{ "serviceType", "MBS9600190" },
				{ "orderId", (String) context.planeData.map.get("orderId") },
				{ "merchantId", (String) context.planeData.map.get("merchantId") },
				{ "commodityId", "" },
				{ "amout", (String) context.planeData.map.get("amout") },
				{ "price", (String) context.planeData.map.get("price") },
				{ "pyrAcctNb", pyrAcctNb },
				{ "memo", context.planeData.map.get("memo") == null ? "" : (String) context.planeData.map.get("memo") } };
		TaskDispatcher.getInstance().execute(new ServiceRequest(data2),
				new PaymentCallback(context));
		
	}

}
