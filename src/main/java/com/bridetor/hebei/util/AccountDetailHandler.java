/*
 * Handles a balance response for one account. On the success code it packs the account's fields
 * into a Bundle and starts the detail screen; any other code shows the response's description in a
 * message dialog. It reads the account number, the target class and the Context from static fields
 * of BankResponseRouter, so a query method must set them before the response arrives.
 */
package com.bridetor.hebei.util;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.ui.ActivityAccountDetail;

final class AccountDetailHandler implements BalanceCallback {
	final BankResponseRouter router;

	AccountDetailHandler(BankResponseRouter router) {
		this.router= router;
	}

	@Override
	public final void onResponse(BalanceResponse mresAcct) {
		AppUtils.cancelProgress();
		// Success means msgProCd equals RequestManager.zeroPassword, so msgProCd must be non-null
		// here.
		if (mresAcct.msgProCd.equals(RequestManager.zeroPassword)) {
				Intent present = new Intent();
				Bundle bundle = new Bundle();
				// balAcct comes from the router, not the response, so it is the account last
				// stored by a query method.
				bundle.putString("balAcct", BankResponseRouter.accountNo);
				bundle.putString("openBrchNm", mresAcct.openBrchNm);
				bundle.putString("bal", mresAcct.bal);
				bundle.putString("saveCls", mresAcct.acctTyp);
				bundle.putString("openDt", mresAcct.openDt);
				bundle.putString("currencyTyp", mresAcct.currencyTyp);
				bundle.putString("acctSt", mresAcct.acctStat);
				bundle.putString("savePeriod", mresAcct.savePeriod);
				present.putExtras(bundle);
				// A target class is set only when the caller registered ActivityAccountDetail as
				// its screen.
				if(BankResponseRouter.activityClass==ActivityAccountDetail.class){
					present.setClass(BankResponseRouter.appContext, ActivityAccountDetail.class);
				}
				BankResponseRouter.appContext.startActivity(present);
		} else {
			AppUtils.showMessageDialog(BankResponseRouter.appContext, mresAcct.msgDesc);
		}
	}
};
