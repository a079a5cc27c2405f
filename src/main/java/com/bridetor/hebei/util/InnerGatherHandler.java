/*
 * Handles a payee-list response by starting a gather screen chosen from
 * BankResponseRouter.gatherMode: 0 gives ActivityInnerGather and 2 gives ActivityOuterGather. On
 * the success code each PayeeInfo is copied into indexed Bundle keys with a length count, and
 * other codes show an error dialog. Unlike GatherListHandler, it calls startActivity on the plain
 * Context and does not finish the caller.
 */
package com.bridetor.hebei.util;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.PayeeInfo;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.ui.ActivityOuterGather;

final class InnerGatherHandler implements PayeeCallback{
	final BankResponseRouter router;

	InnerGatherHandler(BankResponseRouter router) {
		this.router = router;
	}

	@Override
	public final void onResponse(PayeeListResponse mresPayee) {
		AppUtils.cancelProgress();
			if (mresPayee.msgProCd.equals(RequestManager.zeroPassword)) {
					Intent present = new Intent();
					Bundle bundle = new Bundle();
					PayeeInfo[] payees = mresPayee.payees;
					if (payees == null
							|| payees.length == 0) {
						// An empty list shows the response's own description, and the screen is
						// still started without payee keys.
						AppUtils.showMessageDialog(
								BankResponseRouter.appContext, mresPayee.msgDesc);
					} else {
						AppUtils.logDebug("payees = " + payees.length);
						for (int i = 0; i < payees.length; i++) {
							bundle.putString("pyeAcctNb" + i,
									payees[i].pyeAcctNb);
							bundle.putString("pyeNm" + i, payees[i].pyeNm);
							bundle.putString("pyeOthNm" + i,
									payees[i].pyeOthNm);
							bundle.putString("pyeAcctSvcrNm" + i,
									payees[i].pyeAcctSvcrNm);
						}
						bundle.putInt("length", payees.length);
					}
					present.putExtras(bundle);
					// The screen is chosen by comparing gatherMode, not activityClass, so the
					// caller must set gatherMode before the response arrives.
					if (BankResponseRouter.gatherMode == 0) {
						present.setClass(BankResponseRouter.appContext,
								ActivityInnerGather.class);
					} else if (BankResponseRouter.gatherMode == 2) {
						present.setClass(BankResponseRouter.appContext,
								ActivityOuterGather.class);
					} 
					BankResponseRouter.appContext.startActivity(present);
			} else {
				AppUtils.showErrorDialog(
						BankResponseRouter.appContext, mresPayee.msgProCd, "提示",  mresPayee.msgDesc);
			}
	}
};
