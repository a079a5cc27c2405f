package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SupposFirstRefreshClickListener implements View.OnClickListener {
  final ActivityAlipaySupposFirst firstActivity;

  SupposFirstRefreshClickListener(ActivityAlipaySupposFirst activity) {
    firstActivity = activity;
  }

  @Override
public final void onClick(View v) {
    // Taps for which isDoubleClick is true are ignored, so queryBalance is not sent again.
    if (AppUtils.isDoubleClick()) {
        return;
    }

    firstActivity.queryBalance();
  }
}
