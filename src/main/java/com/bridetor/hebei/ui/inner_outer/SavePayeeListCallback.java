/*
 * Handles the payee list reply for the deposit page. A non-empty list is copied into an extras
 * bundle, and the payee picker screen is opened with request code 2. An empty list shows a message
 * and opens nothing, and a failed reply shows the server's error.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.model.Payee;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.util.AppUtils;

/**
 * The call back to handle the payee list query result.
 */
final class SavePayeeListCallback implements PayeeCallback {
	final ActivityFinancialCurrentSave owner;
	
	SavePayeeListCallback (ActivityFinancialCurrentSave activity) {
		super();
		owner = activity;
	}

	@Override
	public final void onResponse (PayeeListResponse response) {
		AppUtils.cancelProgress ();
		if (response.msgProCd.equals (RequestManager.zeroPassword)) {
			final Intent intent = new Intent ();
			final Bundle bundle = new Bundle ();
			final Payee[] payees = response.payees;
			// Three cases: a non-empty list is copied, an empty list stops after a message, and a
			// null list falls through. In the null case the picker still opens, but with no payee
			// keys and no "length".
			if (payees != null && payees.length != 0) {
				AppUtils.logDebug("payees = "+payees.length);
				// Each payee's fields use the index as a key suffix, e.g. the first payee's
				// account number is under "pyeAcctNb0".
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i, payees[i].pyeAcctSvcrNm);
				}
				bundle.putInt("length", payees.length);
			} else if (payees != null && payees.length == 0) {
				AppUtils.showMessageDialog(owner.context,"无收款人信息");
				return;
			}

			intent.putExtras(bundle);
			intent.setClass(owner.context, ActivityInnerGather.class);
			owner.startActivityForResult(intent, 2);
		} else {
			AppUtils.showErrorDialog(owner.context,
					response.msgProCd,
					"提示",
					response.msgDesc);
		}
	}
}
