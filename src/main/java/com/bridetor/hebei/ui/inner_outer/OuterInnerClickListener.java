/*
 * Opens ActivityFinancialRegularEntire from ActivityInnerOuterlMenu with the extra notice set to 0
 * and request code 1234, and ignores repeat taps. ActivityBusinessMenu opens the same screen with
 * notice 1, 2 and 3.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// 整存整取转活期: account and sub-account choice on ActivityFinancialRegularEntire (notice 0)
final class OuterInnerClickListener implements View.OnClickListener {
	final ActivityInnerOuterlMenu menu;

	OuterInnerClickListener(ActivityInnerOuterlMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		Intent intent = new Intent(menu.context, ActivityFinancialRegularEntire.class);
		Bundle extras = new Bundle();
		extras.putInt("notice", 0);
		intent.putExtras(extras);
		menu.startActivityForResult(intent, 1234);
	}

}
