/*
 * Opens ActivityNewGatherOuter from the payee list, for a result with request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了View.OnClickListener 接口。
 * 实现的接口为onClick()，当添加收款人按钮在收款人列表页面被按下时调用。
 * 它转到 ActivityNewGatherOuter 界面。
 */

final class GatherOuterNewClickListener implements View.OnClickListener {
	final GatherOuterList owner;

	GatherOuterNewClickListener(GatherOuterList owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Repeated taps reported by AppUtils.isDoubleClick are ignored, so the screen opens only
		// once.
		if(AppUtils.isDoubleClick()){
			return;
		}
		Intent intent = new Intent(owner.context, ActivityNewGatherOuter.class);
		owner.startActivityForResult(intent, 10);
	}

}
