/*
 * Runnable bound to an ActivityMainMenu whose run method does nothing and leaves the menu
 * untouched.
 */
package com.bridetor.hebei.ui;

/**
 * Runnable that doesn't do anything.
 */
final class MainMenuNoopRunnable implements Runnable {

    final ActivityMainMenu menu;

    MainMenuNoopRunnable(ActivityMainMenu mainMenu) {
        menu = mainMenu;
    }

    @Override
    public final void run() {}
}
