/*
 * Validates the payee number, name and opening bank on ActivityNewGatherOuter. If all pass, it
 * hands off to the activity's submitGather.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

import java.io.UnsupportedEncodingException;

final class OuterGatherClickListener
implements View.OnClickListener
{
  final ActivityNewGatherOuter outer;

  OuterGatherClickListener(ActivityNewGatherOuter activitynewgatherouter)
  {
    this.outer = activitynewgatherouter;
  }
  
  

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View v) {
		
		if(AppUtils.isDoubleClick()) return;
	      
			String acctNumString = outer.numberEdit.getText().toString();
			String acctNameString = outer.nameEdit.getText().toString();
			String acctOrgString = outer.orgText.getText().toString();
	    	// Checks stop at the first failure: empty number, empty name, empty bank, then a
	    	// number length outside 10 to 32 characters.
	    	if (AppUtils.isEmpty(acctNumString)) {
	    		AppUtils.showDialogWithBack(outer.context, "提示", "收款人账号不能为空");
				return;
			}else if(AppUtils.isEmpty(acctNameString)) {
	    		AppUtils.showDialogWithBack(outer.context, "提示", "收款人户名不能为空");
				return;
			}else if(AppUtils.isEmpty(acctOrgString)){
	    		AppUtils.showDialogWithBack(outer.context, "提示", "收款人开户行不能为空");
				return;
			}else if(acctNumString.length() < 10 || acctNumString.length() > 32){
	    		AppUtils.showDialogWithBack(outer.context, "提示", "账号长度为10-32位");
				return;
	    	}else {
				try {
					
					// The name is measured in GBK bytes, so a Chinese character counts as two: 60
					// Chinese characters are 120 bytes and pass, while 61 are 122 and fail. If GBK
					// is unsupported, the stack trace is printed and submission goes ahead.
					int nameLen = acctNameString.getBytes("GBK").length;
					if(nameLen>120){
						AppUtils.showDialogWithBack(outer.context, "提示", "收款人户名长度不能大于60个汉字或者120个字符");
						return;
					}
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				
				outer.submitGather();
	    	}
	}

}
