/*
 * Handles a payee-list response and replaces the current screen with a payee list. On the success
 * code it copies each PayeeInfo into indexed Bundle keys. It then starts GatherInnerList when that
 * is the registered screen class, or GatherOuterList for any other class. Finally it finishes the
 * router's Context, which must be an Activity, and any other code shows an error dialog.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.PayeeInfo;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.ui.GatherInnerList;
import com.bridetor.hebei.ui.GatherOuterList;

final class GatherListHandler implements PayeeCallback{
	final BankResponseRouter router;

	GatherListHandler(BankResponseRouter router) {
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
						// With no payees, a message dialog says there is no payee information. The
						// screen is still started and the caller finished, with a bundle that has
						// no length key.
						AppUtils.showMessageDialog(
								BankResponseRouter.appContext, "无收款人信息");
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
					if (BankResponseRouter.activityClass == GatherInnerList.class) {
						present.setClass(BankResponseRouter.appContext,
								GatherInnerList.class);
					}else {
						present.setClass(BankResponseRouter.appContext,
								GatherOuterList.class);
					}
					BankResponseRouter.appContext.startActivity(present);
					((Activity)BankResponseRouter.appContext).finish();
			} else {
				AppUtils.showErrorDialog(
						BankResponseRouter.appContext, mresPayee.msgProCd,  "提示", mresPayee.msgDesc);
			}
	}
};
