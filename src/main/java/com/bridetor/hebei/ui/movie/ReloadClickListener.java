package com.bridetor.hebei.ui.movie;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	final ActivityPlaneFirst activity;
	
	ReloadClickListener(ActivityPlaneFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ActivityPlaneFirst context = this.activity;
		
		context.reload(context.context);
	}

}
