/*
 * Handles a balance query reply for ActivityOuterTransfer. It closes the progress indicator, then
 * either shows the formatted balance in remainText and keeps the raw value in handWorkPs, or shows
 * an error dialog.
 */
package com.bridetor.hebei.ui;

import android.graphics.Color;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.util.AppUtils;

/**
 * 获取余额回调监听
 *
 */
final class BalanceListener implements BalanceCallback
{
  final ActivityOuterTransfer transfer;

  BalanceListener(ActivityOuterTransfer activityoutertransfer)
  {
    this.transfer = activityoutertransfer;
  }

	/**
	 * 查询余额返回回调接口
	 * 
	 * @param br
	 *            查询余额返回
	 */
  @Override
  public final void onResponse(BalanceResponse br)
  {
    AppUtils.cancelProgress();
    if (br.msgProCd.equals(RequestManager.zeroPassword)){
    	transfer.remainText.setTextColor(Color.BLACK);
    	// The balance is padded by padDecimal before formatMoneyWithComma adds the thousands
    	// separators; handWorkPs keeps the unformatted string.
    	String bal = AppUtils.padDecimal(br.bal);
        transfer.remainText.setText(AppUtils.formatMoneyWithComma(bal) + "元");
        transfer.handWorkPs = br.bal;
        AppUtils.dialogShown = false;
    }else{
    	AppUtils.showErrorDialog(transfer.context, br.msgProCd, "提示", br.msgDesc);
    }
  }
}
