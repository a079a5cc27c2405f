/*
 * Handles the reply to a payee list request. It hides the progress indicator, then on success
 * copies each payee into index-suffixed bundle keys and opens ActivityInnerGather for a result. An
 * empty list shows a notice and opens nothing, and a failure code shows the error dialog.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

/**
 * 
 * 收款人列表查询回调
 */
final class PayeeQueryCallbackImpl implements PayeeCallback {
	final ActivityWelTransfer transfer;

	PayeeQueryCallbackImpl(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void onResponse(PayeeListResponse response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Payee[] payees = response.payees;
			// There are three cases: a non-empty array is copied along with its length, an empty
			// array stops here with a notice, and a null array falls through so the screen opens
			// with no payee keys and no length.
			if (payees != null && payees.length != 0) {
				AppUtils.logDebug("payees = " + payees.length);
				// Three payees, for example, write pyeAcctNb0 to pyeAcctNb2 and the matching name,
				// other-name and servicer keys, then length 3.
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i, payees[i].pyeAcctSvcrNm);
				}
				bundle.putInt("length", payees.length);
			} else if (payees != null && payees.length == 0) {
				AppUtils.showMessageDialog(transfer.context, "无收款人信息");
				return;
			}
			intent.putExtras(bundle);
			intent.setClass(transfer.context, ActivityInnerGather.class);
			transfer.startActivityForResult(intent, 10);
		} else {
			AppUtils.showErrorDialog(transfer.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

}
