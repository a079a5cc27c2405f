/*
 * Handles the statement response for BankResponseRouter.queryDealTransfer and always targets
 * DealTransfer2. On the success code with records, it writes each TransferRecord's fields under
 * indexed keys and adds the account and date range that queryDealTransfer stored. It then starts
 * the screen for result with request code 100 from the router's Context, which must be an
 * Activity. A success with no records shows a message dialog saying the requested records do not
 * exist, and any other code shows an error dialog.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.TransferRecord;
import com.bridetor.hebei.model.listener.ResultListener;
import com.bridetor.hebei.model.response.ResponseStatement;
import com.bridetor.hebei.ui.DealTransfer2;

final class DealTransferHandler implements ResultListener{
	final BankResponseRouter router;

	DealTransferHandler(BankResponseRouter router) {
		this.router = router;
	}

	@Override
	public final void onResponse(ResponseStatement statement) {
		AppUtils.cancelProgress();
		if (statement.msgProCd.equals(RequestManager.zeroPassword)) {
				Intent intent = new Intent();
				intent.setClass(BankResponseRouter.appContext, DealTransfer2.class);
				Bundle bundle = new Bundle();
				// turnPageTotalQnt is added before the empty check, but the bundle is used only
				// when records exist.
				bundle.putString("turnPageTotalQnt", statement.turnPageTotalQnt);
				TransferRecord[] records = statement.records;
				if (records == null
						|| records.length == 0) {
					AppUtils
							.showMessageDialog(BankResponseRouter.appContext, "要查询的记录不存在");
				} else {
					AppUtils.logDebug("payees = " + records.length);
					bundle.putInt("length", records.length);
					for (int i = 0; i < records.length; i++) {
						bundle.putString("tranDts" + i,
								records[i].tranDt);
						bundle.putString("pyeAcctNbs" + i,
								records[i].pyeAcctNb);
						bundle.putString("pyeNms" + i,
								records[i].pyeNm);
						bundle.putString("tranAmts" + i,
								records[i].tranAmt);
						bundle.putString("tramways" + i,
								records[i].tramway);
						bundle.putString("tranSts" + i,
								records[i].tranSt);
						bundle.putString("tranSttCds" + i,
								records[i].tranSttCd);
						bundle.putString("fees" + i,
								records[i].fee);
						bundle.putString("rcvAcctSvcrs" + i,
								records[i].rcvAcctSvcr);
						bundle.putString("openBrchNms" + i,
								records[i].openBrchNm);
						// These three keys do not depend on i, so rewriting them on each pass
						// leaves the same values.
						bundle.putString("transStDate", router.transStartDate);
						bundle.putString("transEndDate", router.transEndDate);
						bundle.putString("balAcct", BankResponseRouter.accountNo);
						bundle.putString("memo" + i, records[i].memo);
					}
					intent.putExtras(bundle);
					((Activity) BankResponseRouter.appContext).startActivityForResult(
							intent, 100);
				}
		} else {
			AppUtils.showErrorDialog(
					BankResponseRouter.appContext,statement.msgProCd,  "提示", statement.msgDesc);
		}
	}
};
