package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.protocol.callback.ResponseListener;
import com.bridetor.hebei.protocol.response.Response;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class RegulaNotifyResponseCallback implements ResponseListener {

	final ActivityFinancialRegulaNotifyCheck checkPage;

	RegulaNotifyResponseCallback(ActivityFinancialRegulaNotifyCheck checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onNotifyResult(Response inr) {
		AppUtils.cancelProgress();
		if (inr.returnCode.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			intent.setClass(checkPage.context,
					ActivityFinancialRegulaNotifyOk.class);
			Bundle bundle = new Bundle();
			bundle.putString("noticeAcctAvaBal",
					(String) inr.data.get("noticeAcctAvaBal"));
			bundle.putString("curAcctAvlBal",
					(String) inr.data.get("curAcctAvlBal"));
			bundle.putString("transIntrstAmt",
					(String) inr.data.get("transIntrstAmt"));
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 1);
		} else if (inr.returnCode.equals("800005")) {
			Intent intent = new Intent(checkPage.context,
					ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 7);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 3);
		}

		else if (inr.returnCode.equals("401")) {
			AppUtils.showErrorDialog(checkPage.context, inr.returnCode, "提示",
					inr.message);
		} else {
			Intent intent = new Intent(checkPage.context,
					ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", inr.message);
			bundle.putInt("fail_msg", 7);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 2);
		}

	}
}
