/*
 * Closes ActivityHelpFarmersOK with result code 11 when its button is tapped, ignoring taps that
 * AppUtils.isDoubleClick flags.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class FinishOkClickListener implements View.OnClickListener {
    final ActivityHelpFarmersOK activity;

    FinishOkClickListener(ActivityHelpFarmersOK activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            // The result is set before finish so that the launching activity receives 11 in
            // onActivityResult.
            activity.setResult(11);
            activity.finish();
        }
    }

}
