package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class SubmitClickListener implements View.OnClickListener {
    final ActivityHelpFarmers activity;

    SubmitClickListener(ActivityHelpFarmers activity) {
        this.activity = activity;
    }

    /**
     * Sends the auto-save request unless the tap is flagged as a double click.
     */
    public final void onClick(View view) {
        if (!AppUtils.isDoubleClick())
            this.activity.sendAutoSave();
    }
}
