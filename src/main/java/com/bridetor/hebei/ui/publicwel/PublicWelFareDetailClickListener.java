/*
 * Starts the payment form for the payee on the detail screen, passing detailInfo[0] as acct and
 * detailInfo[1] as name; ActivityWelTransfer fills its payee fields from these.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class PublicWelFareDetailClickListener implements View.OnClickListener {
	PublicWelFareDetailClickListener(ActivityPublicWelFareDetail detail) {
		this.detail = detail;
	}
	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		Bundle bd = new Bundle();
		
		bd.putString("acct",detail.detailInfo[0]);
		bd.putString("name",detail.detailInfo[1]);
		it.putExtras(bd);
		it.setClass(detail.context,ActivityWelTransfer.class);
		detail.startActivityForResult(it, 10);
		
	}
	final ActivityPublicWelFareDetail detail;
}
