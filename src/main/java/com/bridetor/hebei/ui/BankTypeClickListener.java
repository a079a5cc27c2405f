/*
 * Opens a bank picker screen for ActivityNewGatherOuter with request code 1, choosing the screen
 * by the session's bankQueryMode.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class BankTypeClickListener
implements View.OnClickListener
{
  final ActivityNewGatherOuter outer;

  BankTypeClickListener(ActivityNewGatherOuter activitynewgatherouter)
  {
    this.outer = activitynewgatherouter;
  }

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View v) {

		if (!AppUtils.isDoubleClick()) {
			Intent intent = null;
			// Mode 0 opens ActivityTestDemo with no extras; any other mode opens ActivityBankType
			// with openBrch set to 1.
			if(outer.app.session.bankQueryMode == 0){
				intent = new Intent(outer.context, ActivityTestDemo.class);
			}else{
				intent = new Intent(outer.context, ActivityBankType.class);
				Bundle mBundle = new Bundle(); 
				mBundle.putInt("openBrch", 1);
				intent.putExtras(mBundle);
			}
			outer.startActivityForResult(intent, 1);
		}
	}

}
