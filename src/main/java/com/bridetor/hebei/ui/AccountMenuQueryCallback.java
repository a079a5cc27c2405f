/*
 * Handles a balance reply for the account menu. It dismisses the progress indicator first,
 * whatever the outcome. On a success code it opens ActivityAccountDetail with the reply fields in
 * a Bundle; otherwise it shows the reply's code and description in an error dialog.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

final class AccountMenuQueryCallback implements BalanceCallback {
	final ActivityAccountMenu activity;

	AccountMenuQueryCallback(ActivityAccountMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(BalanceResponse response) {
		AppUtils.cancelProgress();
		// Success means msgProCd equals RequestManager.zeroPassword; any other code takes the
		// dialog branch.
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent accountInfoActivityIntent = new Intent(
					this.activity.context, ActivityAccountDetail.class);
			Bundle accountDetailBundle = new Bundle();
			// The account number comes from the menu field as it reads when the reply arrives, not
			// from the reply itself.
			accountDetailBundle.putString("balAcct",
					this.activity.numText.getText().toString());
			accountDetailBundle.putString("openBrchNm", response.openBrchNm);
			accountDetailBundle.putString("bal", response.bal);
			// Some keys differ from the reply field names, such as saveCls from acctTyp and acctSt
			// from acctStat. The detail screen must read these keys.
			accountDetailBundle.putString("saveCls", response.acctTyp);
			accountDetailBundle.putString("openDt", response.openDt);
			accountDetailBundle.putString("currencyTyp", response.currencyTyp);
			accountDetailBundle.putString("acctSt", response.acctStat);
			accountDetailBundle.putString("savePeriod", response.savePeriod);
			accountDetailBundle.putString("avlBal", response.avlBal);
			accountInfoActivityIntent.putExtras(accountDetailBundle);
			this.activity.startActivityForResult(accountInfoActivityIntent, 10);
		} else {
			AppUtils.showErrorDialog(this.activity.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
