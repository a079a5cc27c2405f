/*
 * Handles the loan account query reply on the first credit loan screen. On the success code with
 * at least one record, it collects loanAcct and loanTypNm from each record into two parallel
 * arrays and opens LoanInquiryAccountList for a result with request code 10. A success with no
 * records shows a no-account error, and any other code shows the server message.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.ui.LoanInquiry.LoanInquiryAccountList;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class LoanAccountQueryResponseListener implements ResponseListener {
	final ActivityCreditLoanFirst activity;

	LoanAccountQueryResponseListener(ActivityCreditLoanFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();

		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Hashtable<String, String>[] records = response.records;
			// Null and empty record arrays both take the no-account branch.
			if ((records != null) && (records.length > 0)) {
				String[] acct = new String[records.length];
				String[] type = new String[records.length];
				// acct[i] and type[i] come from the same record, so the list screen can pair them
				// by index. For example, two records give two arrays of length 2 and a "length"
				// extra of 2; a missing key leaves a null entry.
				for (int i = 0; i < records.length; i++) {
					acct[i] = records[i].get("loanAcct");
					type[i] = records[i].get("loanTypNm");
				}
				bundle.putInt("length", records.length);
				bundle.putString("menuTitle", "贷款查询");// 头部名字
				bundle.putStringArray("acct", acct);
				bundle.putStringArray("type", type);
				intent.putExtras(bundle);
				intent.setClass(this.activity.context,
						LoanInquiryAccountList.class);
				this.activity.startActivityForResult(intent, 10);
			} else {
				AppUtils.showErrorDialog(this.activity.context, response.msgProCd,
						"提示", "无贷款帐号");
			}
		} else
			AppUtils.showErrorDialog(this.activity.context, response.msgProCd, "提示",
					response.msgDesc);
	}
}
