/*
 * Handles the loan-account query reply on the login screen. The progress indicator is hidden
 * first. If the reply code equals RequestManager.zeroPassword and records exist, a list screen is
 * started for result with request code 10 and given parallel arrays of account numbers and loan
 * type names. A success reply with no records shows a no-loan-account dialog, and any other code
 * shows the server's message.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.ui.LoanInquiry.LoanInquiryAccountList;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

/**
 * 贷款账户监听
 *
 */
final class LoanAccountListener implements ResponseListener {
	
	final ActivityLogin activity;
	
	LoanAccountListener(ActivityLogin act) {
		this.activity = act;
	}
	
	@Override
	public final void onResponse(Response data) {
		AppUtils.cancelProgress();
    	if(data.msgProCd.equals(RequestManager.zeroPassword)) {
    		//显示所有可查询的贷款账号
    		Intent intent = new Intent();  
            Bundle bundle = new Bundle();  
            Hashtable[] records = data.records;
            // A null records array counts as zero, so the array allocations below never fail.
            int count = records != null ? records.length : 0;
            String[] accts = new String[count];
            String[] names = new String[count];
            if(records != null && records.length > 0){
            	// The same index fills both arrays, so acct[i] and type[i] describe one record; a
            	// key missing from a record leaves null in that slot.
            	for(int i=0; i<records.length; i++) {
            		accts[i] = (String)records[i].get("loanAcct");
            		names[i] = (String)records[i].get("loanTypNm");
                }
                bundle.putInt("length", records.length);
    	       	bundle.putStringArray("acct", accts);
    	       	bundle.putStringArray("type", names);
    	       	intent.putExtras(bundle);
    	       	intent.setClass(activity.context, LoanInquiryAccountList.class);
    	       	activity.startActivityForResult(intent, 10);
            }else{
            	AppUtils.showErrorDialog(activity.context, data.msgProCd, "提示", "无贷款帐号");
            }  
	    } else {
	    	//反馈码不是成功码时,显示错误信息
			AppUtils.showErrorDialog(activity.context, data.msgProCd, "提示", data.msgDesc);
	    }
    }
}
