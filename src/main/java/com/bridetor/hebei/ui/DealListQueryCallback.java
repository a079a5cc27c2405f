/*
 * Handles each page of transaction history for ActivityAccountDealList. On success it appends each
 * returned record to owner.deals as a new DealItem. It then posts message 1 for a full page of
 * four, or sets pageIndex to the page size and posts message 2. The more button is hidden once
 * deals holds total records. On error it shows a dialog and hides the more button.
 */
package com.bridetor.hebei.ui;

import android.os.Message;
import android.view.View;

import com.bridetor.hebei.model.DealItem;
import com.bridetor.hebei.model.DealRecord;
import com.bridetor.hebei.model.listener.DealListListener;
import com.bridetor.hebei.model.response.ResponseAccountList;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了DealListListener接口。
 * 实现的接口为onResponse()，当查询账户交易明细的请求返回 DealListResponse 时调用
 */

final class DealListQueryCallback implements DealListListener {
	final ActivityAccountDealList owner;
	
	DealListQueryCallback(ActivityAccountDealList owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResponse(ResponseAccountList items)
	{
		AppUtils.cancelProgress();
	    if (items.msgProCd.equals(RequestManager.zeroPassword)){
			// total must be a decimal integer string; any other value makes parseInt throw
			// NumberFormatException.
			int totCount = Integer.parseInt(items.total);
	    	//将账户号显示到界面上
	    	owner.detailNumText.setText(owner.detailNumText.getText().toString());
	    	
	    	// An empty or missing page adds nothing and sends no message.
	    	if(items.deals != null && items.deals.length > 0){
	    		DealRecord[] records = items.deals;
	    		for(int i = 0; i < records.length; i++){
	    			DealItem item = new DealItem();
	    			item.transChnl = records[i].transChnl;
	    			item.debitAmt = records[i].debitAmt;
	    			item.bal = records[i].bal;
	    			item.loanCreditFlg = records[i].loanCreditFlg;
	    			item.creditAmt = records[i].creditAmt;
	    			item.tranDt = records[i].tranDt;
	    			item.remark = records[i].remark;
	    			item.oppoAcct = records[i].oppoAcct;
	    			item.oppoAcctNm = records[i].oppoAcctNm;
	    			item.memo = records[i].memo;
	    			
	    			owner.deals.add(item);
	    		}
	    		
	    		// Four is the full page size. For example, 3 records set pageIndex to 3 and send
	    		// message 2, which adds 3 to itemCount.
	    		if(records.length == 4){
	    			Message msg = owner.handler.obtainMessage(1);
	    			owner.handler.sendMessage(msg);
	    		}else{
	    			owner.pageIndex = records.length;
	    			Message msg = owner.handler.obtainMessage(2);
	    			owner.handler.sendMessage(msg);
	    		}
	    		
	    		//判断是否还有更多
	    		if(owner.deals.size() == totCount){
	    			owner.moreButton.setVisibility(View.GONE);
	    		}
	    	}
	    	
		}else{
			AppUtils.showErrorDialog(owner.context, items.msgProCd, "提示", items.msgDesc);
			owner.moreButton.setVisibility(View.GONE);
		}
	}
}
