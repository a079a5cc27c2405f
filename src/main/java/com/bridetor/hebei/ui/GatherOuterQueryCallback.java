/*
 * Finishes GatherOuterDel after the payee list has been queried again following a delete. On
 * success the payees are flattened into index-suffixed keys and handed back with result code 13.
 * On error an error dialog is shown and the screen stays open.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了PayeeCallback接口。
 * 实现的接口为onResponse()，当查询收款人列表的请求返回 PayeeListResponse 时调用，
 * 成功时把收款人列表作为结果返回并关闭界面。
 */
final class GatherOuterQueryCallback implements PayeeCallback {
	final GatherOuterDel owner;

	GatherOuterQueryCallback(GatherOuterDel owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(PayeeListResponse response) {
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Payee[] payees = response.payees;
			// Null or empty payees add no keys, so length is absent. For example, two payees give
			// pyeAcctNb0, pyeAcctNb1 and length 2.
			if (payees != null && payees.length != 0) {
				AppUtils.logDebug("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i,
							payees[i].pyeAcctSvcrNm);
				}
				bundle.putInt("length", payees.length);
			}
			intent.putExtras(bundle);
			owner.setResult(13, intent);
			owner.finish();
		} else
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示",
					response.msgDesc);
	}
}
