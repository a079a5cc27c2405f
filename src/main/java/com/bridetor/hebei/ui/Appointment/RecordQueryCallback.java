/*
 * Handles a reply listing appointment records for ActivityWithdrawQueryFirst. When msgProCd equals
 * RequestManager.zeroPassword and at least one record came back, it splits the records into five
 * parallel string arrays and opens ActivityWithdrawQueryList for a result with request code 2. A
 * successful reply with no records, or any other code, ends in a dialog instead.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class RecordQueryCallback implements ResponseListener {
	final ActivityWithdrawQueryFirst activity;

	RecordQueryCallback(ActivityWithdrawQueryFirst activityWithdrawQueryFirst) {
		this.activity = activityWithdrawQueryFirst;
	}

	@Override
	public final void onResponse(Response response) {

		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			AppUtils.cancelProgress();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Hashtable[] records = response.records;
			int recordcount = 0;
			// A null or empty records array leaves recordcount at 0, which leads to the "没有预约记录"
			// dialog.
			if (records != null && records.length > 0) {
				recordcount = records.length;
			}
			if (recordcount > 0) {
				String[] tranAmt = new String[recordcount];
				String[] resid = new String[recordcount];
				String[] expr = new String[recordcount];
				String[] stt = new String[recordcount];
				String[] memo = new String[recordcount];
				// Index i in every array holds record i, so three records give five arrays of
				// length three. A key missing from a record leaves null at that index.
				for (int i = 0; i < recordcount; i++) {
					tranAmt[i] = (String) records[i].get("tranAmt");
					resid[i] = (String) records[i].get("resid");
					expr[i] = (String) records[i].get("expr");
					stt[i] = (String) records[i].get("stt");
					memo[i] = (String) records[i].get("memo");

				}
				bundle.putInt("length", records.length);
				bundle.putStringArray("tranAmt", tranAmt);
				bundle.putStringArray("resid", resid);
				bundle.putStringArray("expr", expr);
				bundle.putStringArray("stt", stt);
				bundle.putStringArray("memo", memo);
				intent.putExtras(bundle);
				intent.setClass(activity.context, ActivityWithdrawQueryList.class);
				activity.startActivityForResult(intent, 2);
			} else
				AppUtils.showDialogWithBack(activity.context, response.msgProCd, "提示", "没有预约记录");
		} else
			AppUtils.showDialogWithBack(activity.context, response.msgProCd, "提示", response.msgDesc);
	}
}
