package com.bridetor.hebei.ui;

import com.bridetor.hebei.model.listener.DeletePayeeListener;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.model.response.GatherDeleteResponse;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

/** 
 * 这个类实现了DeletePayeeListener接口，是删除跨行常用收款人请求的回调。
 * 实现的接口为onResponse()，删除请求返回GatherDeleteResponse时调用。
 * 删除成功后提示用户，并用 GatherOuterDel 的 queryCallback 重新查询收款人列表；失败时弹出错误提示。
 */
final class GatherOuterDeleteCallback implements DeletePayeeListener {
	final GatherOuterDel owner;

	GatherOuterDeleteCallback(GatherOuterDel owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(GatherDeleteResponse response) {
		// Closes the progress dialog shown when the delete request was sent, on success and on
		// failure.
		AppUtils.cancelProgress();
		if(response.msgProCd.equals(RequestManager.zeroPassword)){
			AppUtils.showToast(owner.context, "删除跨行常用收款人成功");
			PayeeListRequest req = new PayeeListRequest();
			// After a successful delete the payee list is queried again, and the result goes to
			// owner.queryCallback.
			req.queryType = "2";
			// 提交请求
			TaskDispatcher.getInstance().queryPayees(req, owner.queryCallback);
		}else{
			AppUtils.showErrorDialog(owner.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
