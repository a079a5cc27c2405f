/*
 * Click handler for the memo row: unless the tap is a double click, it builds a bundle with
 * outer_trans_memo set to 0 and starts ActivityPSList from the transfer screen with request code
 * 3, so the reply comes back to that screen's onActivityResult.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.ui.ActivityPSList;
import com.bridetor.hebei.util.AppUtils;

/**
 * 点击附言行时打开附言列表界面的监听器
 * 
 */
final class MemoListOpenListener implements View.OnClickListener {
	final ActivitySameNameTransfer transferActivity;

	MemoListOpenListener(ActivitySameNameTransfer activity) {
		transferActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		Bundle bl = new Bundle();
		bl.putInt("outer_trans_memo", 0);
		Intent i = new Intent(transferActivity.activityContext,
				ActivityPSList.class);
		i.putExtras(bl);
		transferActivity.startActivityForResult(i, 3);
	}
}
