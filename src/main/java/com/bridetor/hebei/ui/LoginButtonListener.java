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
        // Double taps are ignored; the welcome page's button opens the main menu.
        if (!AppUtils.isDoubleClick())
            loginActivity.showMainMenu();
    }
}
