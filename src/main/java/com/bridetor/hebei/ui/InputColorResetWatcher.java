/*
 * Text watcher for the inner-transfer screen that sets transferMemoView's text color to black
 * after every edit of the field it watches.
 */
package com.bridetor.hebei.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

// 输入内容改变后把附言文字颜色恢复为黑色
final class InputColorResetWatcher implements TextWatcher {
    final ActivityInnerTransfer transferActivity;

    InputColorResetWatcher(ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        transferActivity.transferMemoView.setTextColor(Color.BLACK);
    }

    /**
     * Left empty; only the finished edit triggers the color change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
