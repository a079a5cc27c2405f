/*
 * Handles clicks on a list owned by ActivityMainMenu. It reads the clicked item as a LabelPair.
 * Only when that label is "客户服务" does it start ActivitySeviceFor from the menu activity; clicks on
 * any other item do nothing.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the customer service screen when its menu item is clicked.
 */
final class CustomerServiceItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityMainMenu menu;

    CustomerServiceItemClickListener(ActivityMainMenu mainMenu) {
        menu = mainMenu;
    }

    /*
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
     *      android.view.View, int, long)
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The cast assumes every adapter item is a LabelPair; any other item type throws
        // ClassCastException here.
        LabelPair selection = (LabelPair) adapterView.getItemAtPosition(pos);

        if (selection.label.equals("客户服务")) {
            Intent forwardIntent = new Intent(menu, ActivitySeviceFor.class);
            menu.startActivity(forwardIntent);
        }
    }
}
