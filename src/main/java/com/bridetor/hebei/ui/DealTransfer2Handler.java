/*
 * Acts on page results posted by DealTransfer2QueryCallback. Message 1 marks a full page, and
 * message 2 marks a short page whose size is in pageCount. Both refresh the list and resize the
 * list view, and every message clears dialogShown.
 */
package com.bridetor.hebei.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class DealTransfer2Handler extends Handler {
	final DealTransfer2 transfer;

	DealTransfer2Handler(DealTransfer2 transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			transfer.adapter.itemCount += DealTransferSearch.searchRangeDays;
			transfer.adapter.notifyDataSetChanged();
			AppUtils.adjustListViewHeight(transfer.transListView);
			break;

		case 2:
			transfer.adapter.itemCount += transfer.pageCount;
			transfer.adapter.notifyDataSetChanged();
			AppUtils.adjustListViewHeight(transfer.transListView);
			// A short page is the last page, so the more button is removed.
			transfer.moreButton.setVisibility(View.GONE);
			break;

		default:
			break;
		}
		AppUtils.dialogShown = false;
		super.handleMessage(message);
	}
}
