/*
 * Asks ActivityWelTransfer to load its pay accounts through queryPayAccounts when the tap is not a
 * repeat.
 */
package com.bridetor.hebei.ui.publicwel;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class PayAcctClickListener 
	implements View.OnClickListener{

	PayAcctClickListener(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			transfer.queryPayAccounts();
		}
	}

	final ActivityWelTransfer transfer;
}
