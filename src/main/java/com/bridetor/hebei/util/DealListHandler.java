/*
 * Handles the transaction-list response for BankResponseRouter.queryDealList. On the success code
 * it stores the records on the router. If there is at least one record, it copies the total, the
 * date range saved by queryDealList and each record's fields into indexed Bundle keys, then starts
 * the list screen for result with request code 10. A success with no records shows an error dialog
 * saying there are no transaction records, and any other code shows the response description.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.AccountListListener;
import com.bridetor.hebei.model.response.ResponseAccountList;
import com.bridetor.hebei.ui.ActivityAccountDealList;

final class DealListHandler implements AccountListListener{
	final BankResponseRouter router;

	DealListHandler(BankResponseRouter router) {
		this.router = router;
	}

	@Override
	public final void onResponse(ResponseAccountList res) {
		AppUtils.cancelProgress();
		if (res.msgProCd.equals(RequestManager.zeroPassword)) {
				Intent present = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("balAcct", BankResponseRouter.accountNo);
				// The records are kept on the shared router instance, replacing the previous
				// query's records, even when the result is empty.
				router.deals = res.deals;
				if (router.deals != null && router.deals.length > 0) {
					bundle.putString("total", res.total);
					bundle.putInt("length", router.deals.length);
					bundle.putString("dealStDate", router.dealStartDate);
					bundle.putString("dealEndDate", router.dealEndDate);
					// Keys carry the record index, so with two records there are tranDts0 and
					// tranDts1 and length is 2.
					for (int i = 0; i < router.deals.length; i++) {
						bundle.putString("transChnls" + i,
								router.deals[i].transChnl);
						bundle.putString("debitAmts" + i,
								router.deals[i].debitAmt);
						bundle.putString("bals" + i,
								router.deals[i].bal);
						bundle.putString("memos" + i,
								router.deals[i].memo);
						bundle.putString("remarks" + i,
								router.deals[i].remark);
						bundle.putString("loanCreditFlgs" + i,
								router.deals[i].loanCreditFlg);
						bundle.putString("creditAmts" + i,
								router.deals[i].creditAmt);
						bundle.putString("tranDts" + i, router.deals[i].tranDt);
						bundle.putString("oppoAcct" + i, router.deals[i].oppoAcct);
						bundle.putString("oppoAcctNm" + i, router.deals[i].oppoAcctNm);
					}
					present.putExtras(bundle);
					// ActivityAccountDealList is the only screen class set here.
					if (BankResponseRouter.activityClass == ActivityAccountDealList.class) {
						present.setClass(BankResponseRouter.appContext, ActivityAccountDealList.class);
					}
					((Activity) BankResponseRouter.appContext).startActivityForResult(
							present, 10);
				} else {
					AppUtils.showErrorDialog(
							BankResponseRouter.appContext,res.msgProCd,  "提示", "无交易明细记录");
				}
		} else {
			AppUtils.showErrorDialog(
					BankResponseRouter.appContext,res.msgProCd,  "提示", res.msgDesc);
		}
	}
};
