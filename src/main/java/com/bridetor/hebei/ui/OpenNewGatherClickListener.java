/*
 * Click handler for the GatherInnerList screen: unless AppUtils.isDoubleClick flags the tap, it
 * starts ActivityNewGather for a result, so a burst of repeated taps opens the screen once.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class OpenNewGatherClickListener implements View.OnClickListener {
	final GatherInnerList list;

	OpenNewGatherClickListener(GatherInnerList list2) {
		list = list2;
	}

	@Override
	public final void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			Intent intent = new Intent(list.context,
					ActivityNewGather.class);
			// Request code 10 routes the result back to the list's onActivityResult.
			list.startActivityForResult(intent, 10);
		}
	}
}
