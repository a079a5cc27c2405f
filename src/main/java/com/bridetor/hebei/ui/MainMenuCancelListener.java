/*
 * Dialog button handler that cancels the dialog it was clicked in; it stores the ActivityMainMenu
 * reference but onClick never uses it.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;

/**
 * Cancels the dialog it is attached to.
 */
final class MainMenuCancelListener implements DialogInterface.OnClickListener {

    final ActivityMainMenu menu;

    MainMenuCancelListener(ActivityMainMenu mainMenu) {
        menu = mainMenu;
    }

    /*
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface,
     *      int)
     */
    @Override
    public final void onClick(DialogInterface di, int which) {
        di.cancel();
    }
}
