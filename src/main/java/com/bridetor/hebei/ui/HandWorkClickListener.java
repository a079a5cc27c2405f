/*
 * Validates the free-text note typed on this screen. If the note is non-empty and fits the length
 * limit, it is returned to the calling activity under "hand_work_PS" with result code 14, and the
 * screen closes.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.hebei.util.AppUtils;

import java.io.UnsupportedEncodingException;

final class HandWorkClickListener implements View.OnClickListener {
    final ActivityHandWork activity;

    HandWorkClickListener(ActivityHandWork activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.isDoubleClick()) return;
        String content = activity.handWorkInput.getText().toString();
        if (AppUtils.isEmpty(content)) {
            AppUtils.showDialog(activity.activity, "提示", "输入内容不能为空");
            return;
        }
        try {
            // The limit counts GBK bytes, where a Chinese character takes two bytes and an ASCII
            // character one. Ten Chinese characters (20 bytes) pass and eleven (22 bytes) are
            // rejected; eight Chinese characters plus four letters also hit exactly 20.
            if (content.getBytes("GBK").length > 20) {
                AppUtils.showDialog(activity.activity,
                        "提示", "长度不能大于十个汉字或者20个字符");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("hand_work_PS", activity.handWorkInput.getText()
                    .toString());
            intent.putExtras(bundle);
            activity.setResult(14, intent);
            activity.finish();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
