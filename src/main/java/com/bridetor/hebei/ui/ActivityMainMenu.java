/*
 * Shows the app's main menu as a grid built from the parallel menuTitles and menuIcons arrays, and
 * ends the whole process when the activity is destroyed. onCreate turns each title and icon into a
 * LabelPair for MenuAdapter, attaches a click listener and publishes itself in the static instance
 * field. The Back key is intercepted and answered with a confirmation dialog whose two buttons are
 * handled by separate listener classes.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.LineGridView;
import com.bridetor.hebei.util.MenuAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityMainMenu extends Activity {

	LineGridView gridMenu;
	ArrayList menuItems;
	public Context context = this;

	/**
	 * Assigned in onCreate, so it refers to the most recently created menu activity.
	 */
	public static ActivityMainMenu instance;

	/**
	 * menuTitles and menuIcons are parallel arrays: index i of each makes one grid cell, so both
	 * must keep the same length. onCreate loops to menuTitles.length and indexes menuIcons with
	 * the same i.
	 */
	public static final String[] menuTitles = new String[] { "客户服务" };

	public static final int[] menuIcons = new int[] { R.drawable.main_menu_12 };

	Runnable menuRunnable = new MainMenuNoopRunnable(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A child activity that returns RESULT_OK closes the menu too; any other result code
		// leaves it open.
		switch (resultCode) {
		case RESULT_OK:
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_menu);

		instance = this;

		gridMenu = (LineGridView) findViewById(R.id.GridMenu);

		menuItems = new ArrayList();

		for (int i = 0; i < menuTitles.length; i++) {
			HashMap map = new HashMap();
			map.put("ItemImage", Integer.valueOf(menuIcons[i]));
			map.put("ItemText", menuTitles[i]);
			menuItems.add(map);
		}

		ArrayList menuPairs = new ArrayList();

		for (int i = 0; i < menuTitles.length; i++) {
			LabelPair pair = new LabelPair();
			pair.code = menuIcons[i];
			pair.label = menuTitles[i];
			menuPairs.add(pair);
		}

		gridMenu.setAdapter(new MenuAdapter(menuPairs, this.context));

		gridMenu.setOnItemClickListener(new CustomerServiceItemClickListener(this));

		Log.w("Test", "HEIGHT_SCREEN = " + AppUtils.screenHeight);
		Log.w("Test", "WIDTH_SCREEN = " + AppUtils.screenWidth);
		// On screens with a height below 480 the grid's vertical spacing is set to 10 pixels;
		// otherwise the layout's spacing stays.
		if (AppUtils.screenHeight < 480) {
			gridMenu.setVerticalSpacing(10);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Killing the process takes every remaining activity and all static state with it, so the
		// next launch starts from nothing.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
					.setTitle("您确定退出应用程序吗？")
					.setNegativeButton("取消",
							new MainMenuCancelListener(this))
					.setPositiveButton("确定", new MainMenuExitListener(this))
					.show();
			// Returning true consumes Back, so the activity is not finished here; leaving is left
			// to the dialog's listeners.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
