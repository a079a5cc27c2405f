package com.bridetor.hebei.ui;

import android.content.DialogInterface;

import com.bridetor.hebei.dispatch.XmlCodec;

/**
 * Closes the main menu and clears the stored key.
 */
final class MainMenuExitListener implements DialogInterface.OnClickListener {

    final ActivityMainMenu menu;

    MainMenuExitListener(ActivityMainMenu mainMenu) {
        menu = mainMenu;
    }

    /*
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface,
     *      int)
     */
    @Override
    public final void onClick(DialogInterface di, int which) {
        menu.finish();

        // finish() only requests closing and returns, so the key is always cleared afterwards in
        // the same call.
        XmlCodec.desKey = null;
    }
}
