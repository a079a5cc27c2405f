package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class LoginButtonListener implements View.OnClickListener {
    final ActivityLogin loginActivity;
    LoginButtonListener(ActivityLogin loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        // Double taps are ignored, so submitLogin runs once per tap.
        if (!AppUtils.isDoubleClick())
            loginActivity.submitLogin();
    }
}
