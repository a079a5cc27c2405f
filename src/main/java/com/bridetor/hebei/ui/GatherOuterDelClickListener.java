package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.model.request.PayeeDeleteRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了View.OnClickListener 接口。
 * 实现的接口为onClick()，当用户按下删除跨行收款人页面的提交按钮时调用。
 * 它收集所需的信息并向服务器发送删除收款人的请求。 
 */

final class GatherOuterDelClickListener implements View.OnClickListener {
	final GatherOuterDel owner;

	GatherOuterDelClickListener(GatherOuterDel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Repeated taps are dropped, so one press sends only one delete request.
		if(AppUtils.isDoubleClick()){
			return;
		}
		AppUtils.showProgress(owner);
		PayeeDeleteRequest req = new PayeeDeleteRequest();
		// The account number is read from owner.numText at tap time; the reply goes to
		// owner.deleteListener.
		req.accountNo = owner.numText.getText().toString();
		// 提交请求
		TaskDispatcher.getInstance().deletePayee(req, owner.deleteListener);
	}
}
