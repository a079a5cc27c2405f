/*
 * Applies the page results posted by DealListQueryCallback to the deal list screen on the
 * handler's thread. Message 1 marks a full page of four rows. Message 2 marks a short page whose
 * size is in owner.pageIndex, and it also hides the more button.
 */
package com.bridetor.hebei.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类继承Handler，用来更新账户交易明细
 */

final class DealListHandler extends Handler {
	final ActivityAccountDealList owner;
	
	DealListHandler(ActivityAccountDealList owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
	   	switch(msg.what) { 
	   		case 1: 
	   			owner.adapter.itemCount += 4;
	   			owner.adapter.notifyDataSetChanged();
	   			AppUtils.adjustListViewHeight(owner.dealListView);
	   			break;
	   		case 2: 
	   			owner.adapter.itemCount += owner.pageIndex;
	   			owner.adapter.notifyDataSetChanged();
	   			AppUtils.adjustListViewHeight(owner.dealListView);
	   			owner.moreButton.setVisibility(View.GONE);
	   			break;
	       };
	       // This is reset for every message, including any what value that matches no case.
	       AppUtils.dialogShown = false;					//重置状态标志
	       super.handleMessage(msg);
	 }
	 
}
