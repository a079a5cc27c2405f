/*
 * Opens ActivityInnerOuterlMenu for result with request code 1234. Repeat clicks reported by
 * AppUtils.isDoubleClick are ignored.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Intent;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class InnerOuterMenuClickListener implements View.OnClickListener {
	final ActivityFinancailMenu menu;
	
	InnerOuterMenuClickListener(ActivityFinancailMenu menu)
	{
		this.menu=menu;
	}
	
	@Override
	public final void onClick(View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		Intent intent=new Intent(menu.context,ActivityInnerOuterlMenu.class);
		menu.startActivityForResult(intent, 1234);
	}

}
