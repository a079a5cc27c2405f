/*
 * Validates the payee number and name typed into ActivityNewGather. If they pass, it shows a
 * progress indicator and sends an add-payee request whose reply goes to the activity's
 * addPayeeCallback.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.AddPayeeRequest;
import com.bridetor.hebei.util.AppUtils;

import java.io.UnsupportedEncodingException;

/**
 * 新增收款人确定按钮单击事件监听
 *
 */
final class NewGatherClickListener  implements View.OnClickListener
{
  final ActivityNewGather gather;

  NewGatherClickListener(ActivityNewGather activitygather)
  {
    this.gather = activitygather;
  }

  public final void onClick(View paramView)
  {
    if(AppUtils.isDoubleClick()) return;
    
		String numString = gather.numberEdit.getText().toString();
		String nameString = gather.nameEdit.getText().toString();
    	// Checks run in order and stop at the first failure, showing one dialog: empty number,
    	// empty name, then a number length outside 10 to 32 characters.
    	if (AppUtils.isEmpty(numString)) {
    		AppUtils.showDialogWithBack(gather.context, "提示", "收款人账号不能为空");
			return;
		}else if(AppUtils.isEmpty(nameString)) {
    		AppUtils.showDialogWithBack(gather.context, "提示", "收款人户名不能为空");
			return;
		}else if(numString.length() < 10 || numString.length() > 32){
    		AppUtils.showDialogWithBack(gather.context, "提示", "账号长度为10-32位");
			return;
    	}else {
			try {
				
				// Length is counted in GBK bytes, so a Chinese character counts as two: 60 Chinese
				// characters give 120 bytes and pass, while 61 give 122 and are rejected.
				int nameLen = nameString.getBytes("GBK").length;
				if(nameLen>120){
					AppUtils.showDialogWithBack(gather.context, "提示", "收款人户名长度不能大于60个汉字或者120个字符");
					return;
				}
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			AppUtils.showProgress(gather);
			
            AddPayeeRequest request = new AddPayeeRequest();
        	request.acctNb = gather.numberEdit.getText().toString();
        	request.name    = gather.nameEdit.getText().toString();
        	request.otherName    = "";
        	request.type = "0";
        	request.orgId  = gather.app.session.orgId;
        	request.remark    = "";

        	TaskDispatcher.getInstance().execute(request, gather.addPayeeCallback);
		}
    
  }
}
