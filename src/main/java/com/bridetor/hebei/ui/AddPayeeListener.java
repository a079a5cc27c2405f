/*
 * Handles the reply to an add-payee request. A success code shows a toast and starts a payee list
 * query. Any other code shows the server's code and description in an error dialog.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.model.response.AddPayeeResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 添加他行常用收款人回调监听
 *
 */
final class AddPayeeListener implements AddPayeeCallback
{
  final ActivityNewGatherOuter outer;

  AddPayeeListener(ActivityNewGatherOuter activitynewgatherouter)
  {
    this.outer = activitynewgatherouter;
  }

	/**
	 * 添加收款人返回回调接口
	 * 
	 * @param addPayeeResponse
	 *            添加收款人返回
	 */
  @Override
  public final void onResponse(AddPayeeResponse addPayeeResponse)
  {
	if (addPayeeResponse.msgProCd.equals(RequestManager.zeroPassword)) {
		AppUtils.showToast(outer.context, "添加跨行常用收款人成功");
		PayeeListRequest searchReq = new PayeeListRequest();
		searchReq.queryType = "2";
		// The list reply is delivered to the activity's payeeListCallback, so the screen's next
		// step happens there, not here.
		TaskDispatcher.getInstance().queryPayees(searchReq, outer.payeeListCallback);
	} else {
		AppUtils.showErrorDialog(outer.context, addPayeeResponse.msgProCd, "提示", addPayeeResponse.msgDesc);
	}
  }
}
