/*
 * Opens the memo list screen ActivityPSList from ActivityOuterTransfer with outer_trans_memo set
 * to 2 and request code 10. Taps that AppUtils.isDoubleClick flags as repeats are ignored.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class PsListClickListener  implements View.OnClickListener
{
  final ActivityOuterTransfer transfer;

  PsListClickListener(ActivityOuterTransfer activityoutertransfer)
  {
    this.transfer = activityoutertransfer;
  }

	/**
	 * 跳入常用附言列表单击事件
	 * <p>
	 * 单击事件触发调用此方法
	 * 
	 * @param v
	 *            触发此事件的view
	 */
  public final void onClick(View v)
  {
    if(AppUtils.isDoubleClick()) return;
    
    	Bundle mBundle = new Bundle(); 
    	mBundle.putInt("outer_trans_memo", 2);
        Intent intent = new Intent(transfer.context, ActivityPSList.class); 
        intent.putExtras(mBundle); 
        transfer.startActivityForResult(intent, 10);
  }
}
