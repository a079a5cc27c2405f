/*
 * On a successful payee query, flattens the payees into numbered bundle keys and opens
 * ActivityInnerGather with request code 2. An empty array shows a message and opens nothing. A
 * null array still opens the list, with a bundle that has no length key. A failed query shows the
 * error dialog.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

/*
 * 收款人列表查询的响应类，成功后跳转到收款人列表页
 * */
final class PayeeListResultListener implements PayeeCallback {

	final ActivitySameNameTransfer transferActivity;

	PayeeListResultListener(ActivitySameNameTransfer activity) {
		transferActivity = activity;
	}

	@Override
	public final void onResponse(PayeeListResponse response) {
		AppUtils.cancelProgress();
		// 根据返回码进行校验
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// 将查询到的收款人信息放入Bundle
			Intent intent = new Intent();
			Bundle databundle = new Bundle();
			Payee[] payees = response.payees;

			if (payees != null && payees.length != 0) {
				AppUtils.logDebug("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					// Example: two payees give pyeAcctNb0, pyeNm0, pyeOthNm0, pyeAcctSvcrNm0, the
					// same keys ending in 1, and length 2.
					databundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					databundle.putString("pyeNm" + i, payees[i].pyeNm);
					databundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					databundle.putString("pyeAcctSvcrNm" + i, payees[i].pyeAcctSvcrNm);
				}
				databundle.putInt("length", payees.length);
			} else if (payees != null && payees.length == 0) {
				// The return skips the navigation below.
				AppUtils.showMessageDialog(transferActivity.activityContext, "无收款人信息");
				return;
			}
			intent.putExtras(databundle);
			intent.setClass(transferActivity.activityContext,ActivityInnerGather.class);
			transferActivity.startActivityForResult(intent, 2);// 跳转到收款人列表界面
		} else {
			// 查询收款人失败
			AppUtils.showErrorDialog(transferActivity.activityContext,response.msgProCd, "提示", response.msgDesc);
		}
	}
}
