/*
 * Closes the signing-summary screen with result 11, which differs from the back key's 16.
 */
package com.bridetor.hebei.ui.Alipay;

import android.view.View;

final class SupposOkBackClickListener implements View.OnClickListener {
  final ActivityAlipaySupposOk okActivity;

  SupposOkBackClickListener(ActivityAlipaySupposOk activity) {
    okActivity = activity;
  }

  @Override
public final void onClick(View v) {
    okActivity.setResult(11);
    okActivity.finish();
  }
}
