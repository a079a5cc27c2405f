/*
 * Handles the payee-list reply for the transfer screen by flattening the payees into a Bundle and
 * opening ActivityInnerGather with request code 10. An unsuccessful code shows the error dialog,
 * and success with no payees shows a message instead of opening the list.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

final class PayeeListCallback implements PayeeCallback {

	final ActivityPhoneTransfer owner;

	PayeeListCallback(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onResponse(PayeeListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundleForList = new Bundle();
			Payee payees[] = response.payees;
			// A null array and an empty array are both treated as having no payees.
			if (payees != null && payees.length != 0) {
				AppUtils.logDebug((new StringBuilder("payees = ")).append(
						payees.length).toString());
				// Each payee's four fields are stored under the field name plus its index, so
				// payee 2's account goes under "pyeAcctNb2". The "length" entry holds the count,
				// so the receiver can read indices 0 to length-1.
				for (int i = 0; i < payees.length; i++) {
					bundleForList.putString((new StringBuilder("pyeAcctNb"))
							.append(i).toString(), payees[i].pyeAcctNb);
					bundleForList.putString((new StringBuilder("pyeNm"))
							.append(i).toString(), payees[i].pyeNm);
					bundleForList.putString((new StringBuilder("pyeOthNm"))
							.append(i).toString(), payees[i].pyeOthNm);
					bundleForList
							.putString((new StringBuilder("pyeAcctSvcrNm"))
									.append(i).toString(), payees[i].pyeAcctSvcrNm);
				}

				bundleForList.putInt("length", payees.length);
				intent.putExtras(bundleForList);
				intent.setClass(owner.context, ActivityInnerGather.class);
				owner.startActivityForResult(intent, 10);
				// Returning here skips the no-payee message below.
				return;
			}
			AppUtils.showMessageDialog(owner.context, "无收款人信息");
		} else {
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示",
					response.msgDesc);
		}
	}
}
