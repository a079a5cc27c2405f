package com.bridetor.hebei.ui.Alipay;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SupposFirstAccountClickListener implements View.OnClickListener {
  final ActivityAlipaySupposFirst firstActivity;

  SupposFirstAccountClickListener(ActivityAlipaySupposFirst activity) {
    firstActivity = activity;
  }

  @Override
public final void onClick(View v) {
    // Taps for which isDoubleClick is true are ignored, so queryAccountList is not sent again.
    if (AppUtils.isDoubleClick()) {
        return;
    }

    firstActivity.queryAccountList();
  }
}
