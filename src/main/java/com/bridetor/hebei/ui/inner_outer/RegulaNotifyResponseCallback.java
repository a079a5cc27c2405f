package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.util.AppUtils;

final class RegulaNotifyResponseCallback implements ResponseListener {

	final ActivityFinancialRegulaNotifyCheckSubmit checkPage;

	RegulaNotifyResponseCallback(ActivityFinancialRegulaNotifyCheckSubmit checkPage) {
		this.checkPage = checkPage;
	}

	@Override
	public final void onResponse(Response inr) {
		AppUtils.cancelProgress();
		if (inr.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			intent.setClass(checkPage.context,
					ActivityFinancialRegulaNotifyOk.class);
			Bundle bundle = new Bundle();
			bundle.putString("noticeAcctAvaBal",
					(String) inr.extraFields.get("noticeAcctAvaBal"));
			bundle.putString("curAcctAvlBal",
					(String) inr.extraFields.get("curAcctAvlBal"));
			bundle.putString("transIntrstAmt",
					(String) inr.extraFields.get("transIntrstAmt"));
			bundle.putString("payacct", checkPage.noticeAcct);
			bundle.putString("money", checkPage.transAmount);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 1);
		} else if (inr.msgProCd.equals("800005")) {
			Intent intent = new Intent(checkPage.context,
					ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 7);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 3);
		}

		else if (inr.msgProCd.equals("401")) {
			AppUtils.showErrorDialog(checkPage.context, inr.msgProCd, "提示",
					inr.msgDesc);
		} else {
			Intent intent = new Intent(checkPage.context,
					ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", inr.msgDesc);
			bundle.putInt("fail_msg", 7);
			intent.putExtras(bundle);
			checkPage.startActivityForResult(intent, 2);
		}

	}
}
