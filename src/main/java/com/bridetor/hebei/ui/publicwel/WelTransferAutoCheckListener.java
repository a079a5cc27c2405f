package com.bridetor.hebei.ui.publicwel;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class WelTransferAutoCheckListener 
	implements View.OnClickListener{

	WelTransferAutoCheckListener(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public void onClick(View v) {
		if(!AppUtils.isDoubleClick()){
			transfer.enableAutoTransfer();
		}
	}

	final ActivityWelTransfer transfer;
}
