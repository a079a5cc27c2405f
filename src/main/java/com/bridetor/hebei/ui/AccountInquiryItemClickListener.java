/*
 * Turns a tap on an inquiry row into a screen change. It passes the tapped account number under
 * the key in_menu_acctnum and starts the next screen for a result with request code 10.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 这个类实现了OnItemClickListener 接口。
 * 实现的接口为onItemClick()，当账户列表上的项目被选中时调用。
 * 它把所选账户从ActivityAccountInquiry传递到ActivityAccountMenu或DealTransferSearch。
 */

final class AccountInquiryItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityAccountInquiry inquiry;
	
	AccountInquiryItemClickListener(ActivityAccountInquiry controller) {
		this.inquiry = controller;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 将用户点中的账户信息传送到下一个界面
    	 Intent accIntent_menu = new Intent();
    	 Bundle bundle = new Bundle();
    	 bundle.putString("in_menu_acctnum", inquiry.accountNumbers[position]);
    	 accIntent_menu.putExtras(bundle);
    	 
   	 	//根据 transferFlag 选择要进入的界面
     	if(inquiry.transferFlag == 0){
     		// transferFlag 0 leads to the account menu and 3 to the transfer search; for any other
     		// value no target class is set.
     		accIntent_menu.setClass(inquiry.context, ActivityAccountMenu.class);
     	}
     	else if(inquiry.transferFlag == 3){
     		accIntent_menu.setClass(inquiry.context, DealTransferSearch.class);
     	}

     	inquiry.startActivityForResult(accIntent_menu, 10);
	}
	

}
