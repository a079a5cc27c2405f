/*
 * Handles the reply to the signing confirmation. On success it opens the summary screen for
 * result, passing the signed details as one string array, and on any other code it shows the
 * server's error in a dialog.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class SupposConfirmResultCallback implements ResponseListener {

    final ActivityAliapaySupposConfirm activity;

    SupposConfirmResultCallback(final ActivityAliapaySupposConfirm confirmPage) {
      activity = confirmPage;
    }

    @Override
	public final void onResponse(Response response) {
      AppUtils.cancelProgress();

      if (response.msgProCd.equals(RequestManager.zeroPassword)) {
		  Intent intent = new Intent();
		  intent.setClass(activity.context, ActivityAlipaySupposOk.class);

		  Bundle b = new Bundle();

		  // The order here must match the labels in ActivityAlipaySupposOk, since values are shown
		  // beside labels by position. The two limits get "元" appended here, so a singleMax of 500
		  // displays as "500元".
		  String[] rightValues = {
				  activity.accno,
				  activity.email,
				  activity.singleMax + "元",
				  activity.dayMax + "元",
				  activity.mobile };

		  b.putStringArray("right", rightValues);
		  intent.putExtras(b);

		  activity.startActivityForResult(intent, 10);
      } else {
        AppUtils.showErrorDialog(activity.context, response.msgProCd,
          "提示", response.msgDesc);
      }
    }
  }
