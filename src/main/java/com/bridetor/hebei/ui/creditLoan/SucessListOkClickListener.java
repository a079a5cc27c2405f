/*
 * Routes the OK button to done(), so tapping it and pressing back both return 3000 and close the
 * page.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

/**
 * 成功页的确定按钮
 */
final class SucessListOkClickListener implements View.OnClickListener {
	final ActivitySucessListOk activity;

	SucessListOkClickListener(ActivitySucessListOk activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.done();
	}
}
