/*
 * Handles the reply to a transfer-history page request. On a success code, it appends a new
 * TransferRecord copy of each returned record to transItems. It then posts message 1 to the
 * handler for a full page (length equal to searchRangeDays), or sets pageCount and posts message 2
 * for a shorter one. On any other code it shows an error dialog.
 */
package com.bridetor.hebei.ui;

import android.os.Message;
import android.view.View;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.TransferRecord;
import com.bridetor.hebei.model.listener.ResultListener;
import com.bridetor.hebei.model.response.ResponseStatement;
import com.bridetor.hebei.util.AppUtils;

final class DealTransfer2QueryCallback implements ResultListener {
	final DealTransfer2 dealTransfer2;

	DealTransfer2QueryCallback(DealTransfer2 transfer) {
		this.dealTransfer2 = transfer;
	}

	@Override
	public final void onResponse(ResponseStatement response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			// turnPageTotalQnt must hold a decimal integer, or parseInt throws after the progress
			// has already been cancelled.
			int total = Integer.parseInt(response.turnPageTotalQnt);
			TransferRecord[] records = response.records;
			if (records != null && records.length > 0) {
				for (int i = 0; i < records.length; i++) {
					TransferRecord record = new TransferRecord();
					record.tranDt = records[i].tranDt;
					record.pyeAcctNb = records[i].pyeAcctNb;
					record.pyeNm = records[i].pyeNm;
					record.tranAmt = records[i].tranAmt;
					record.serialNo = records[i].serialNo;
					record.tranSt = records[i].tranSt;
					record.tranSttCd = records[i].tranSttCd;
					record.fee = records[i].fee;
					record.tramway = records[i].tramway;
					record.rcvAcctSvcr = records[i].rcvAcctSvcr;
					record.memo = records[i].memo;
					dealTransfer2.transItems.add(record);
				}
				AppUtils.logDebug("queryInfos.size()--"
						+ dealTransfer2.transItems.size());
				AppUtils.logDebug("total--" + total);
				if (records.length == DealTransferSearch.searchRangeDays) {
					Message message = dealTransfer2.handler
							.obtainMessage(1);
					dealTransfer2.handler.sendMessage(message);
				} else if (records.length < DealTransferSearch.searchRangeDays
						&& records.length > 0) {
					dealTransfer2.pageCount = records.length;
					Message message = dealTransfer2.handler
							.obtainMessage(2);
					dealTransfer2.handler.sendMessage(message);
				}
				// Example with a page size of 10 and a total of 20: after the second full page,
				// transItems holds 20. No short page ever arrives, so only this check removes the
				// button.
				if (dealTransfer2.transItems.size() == total) {
					dealTransfer2.moreButton.setVisibility(View.GONE);
				}
			}

		} else {
			AppUtils.showErrorDialog(dealTransfer2.context, response.msgProCd,
					"提示", response.msgDesc);
		}
	}
}
