/*
 * Click handler that ignores taps reported as double clicks and opens ActivityPSList for a result,
 * passing outer_trans_memo set to 0 in the extras.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.ui.ActivityPSList;
import com.bridetor.hebei.util.AppUtils;

/**
 * 
* 功  能：点击后打开ActivityPSList 
* 类名称：MemoListClickListener 
 */
final class MemoListClickListener implements View.OnClickListener {
	final ActivityWelTransfer transfer;

	MemoListClickListener(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	public final void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			Bundle bundle = new Bundle();
			bundle.putInt("outer_trans_memo", 0);
			Intent intent = new Intent(transfer.context, ActivityPSList.class);
			intent.putExtras(bundle);
			// Request code 10 is the same code every other launch in this package uses.
			transfer.startActivityForResult(intent, 10);
		}
	}
}
