/*
 * Opens ActivityFinancialRegularEntire for result with request code 1234, passing the extra
 * "notice" set to 1 so the opened screen receives that flag. Repeated clicks are dropped.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class RegularEntireClickListener implements View.OnClickListener {
	final ActivityFinancialNotify notifyPage;

	RegularEntireClickListener(ActivityFinancialNotify notifyPage) {
		this.notifyPage = notifyPage;
	}

	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		Intent intent = new Intent(notifyPage.context,
				ActivityFinancialRegularEntire.class);
		Bundle bundle = new Bundle();
		bundle.putInt("notice", 1);
		intent.putExtras(bundle);
		notifyPage.startActivityForResult(intent, 1234);
	}

}
