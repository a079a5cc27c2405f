/*
 * On a non-repeated click, writes a fixed account number string into the partial screen's pay
 * account view. After that, CurrentPartialCheckClickListener no longer sees its prompt text there.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class FromAccountFillListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial partialPage;
	
	FromAccountFillListener(ActivityFinancialCurrentpartial partial)
	{
		this.partialPage=partial;
	}
	
	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick())
			return;
		partialPage.payAcctView.setText("653456876875664545");
    }
	
	
}
