package com.bridetor.hebei.ui.phonetrans;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.callback.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

final class PayeeListCallback implements PayeeCallback {

	final ActivityPhoneTransfer owner;

	PayeeListCallback(ActivityPhoneTransfer activity) {
		owner = activity;
	}

	@Override
	public final void onPayeeListResult(PayeeListResponse response) {
		AppUtils.cancelProgress();
		if (response.resultCode.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundleForList = new Bundle();
			Payee payees[] = response.payees;
			if (payees != null && payees.length != 0) {
				AppUtils.logDebug((new StringBuilder("payees = ")).append(
						payees.length).toString());
				for (int i = 0; i < payees.length; i++) {
					bundleForList.putString((new StringBuilder("pyeAcctNb"))
							.append(i).toString(), payees[i].acctNb);
					bundleForList.putString((new StringBuilder("pyeNm"))
							.append(i).toString(), payees[i].name);
					bundleForList.putString((new StringBuilder("pyeOthNm"))
							.append(i).toString(), payees[i].otherName);
					bundleForList
							.putString((new StringBuilder("pyeAcctSvcrNm"))
									.append(i).toString(), payees[i].acctSvcrName);
				}

				bundleForList.putInt("length", payees.length);
				intent.putExtras(bundleForList);
				intent.setClass(owner.context, ActivityInnerGather.class);
				owner.startActivityForResult(intent, 10);
				return;
			}
			AppUtils.showMessageDialog(owner.context, "无收款人信息");
		} else {
			AppUtils.showErrorDialog(owner.context, response.resultCode, "提示",
					response.errorMsg);
		}
	}
}
