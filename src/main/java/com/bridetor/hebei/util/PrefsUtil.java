/*
 * Saves and loads a few single string values, each in its own preferences file under one key:
 * YULIU_MSG holds YULIU, SMSID holds SMS and MOBILE_NUM holds MOBILE. Every method is static and
 * takes the Context that opens the file, so callers do not need getInstance to use them.
 */
package com.bridetor.hebei.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over SharedPreferences, each opened with Context.MODE_PRIVATE.
 */
public final class PrefsUtil {
	private static PrefsUtil instance;

	private PrefsUtil() {
	}

	public static PrefsUtil getInstance() {
		if (instance == null) {
			instance = new PrefsUtil();
		}
		return instance;
	}

	public static void saveYuLiuMsg(Context context, String YuLiuMsg) {
		SharedPreferences save = context.getSharedPreferences("YULIU_MSG", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = save.edit();
		editor.putString("YULIU", YuLiuMsg);
		// commit writes before returning, and its success result is not checked here.
		editor.commit();
		AppUtils.logDebug("save YuLiuMsg = "+YuLiuMsg);
	}


	public static void saveSmsId(Context context, String id) {

		SharedPreferences save = context.getSharedPreferences("SMSID", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = save.edit();
		editor.putString("SMS", id);
		editor.commit();
	}

	/**
	 * Clears every key in the named file, not only the keys this class writes.
	 */
	public static void clearPrefs(Context context, String sp) {
		SharedPreferences save = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = save.edit();
		editor.clear();
		editor.commit();
	}

	public static String loadSmsId(Context context) {
		SharedPreferences save = context.getSharedPreferences("SMSID", Context.MODE_PRIVATE);
		// Returns an empty string when no id has been saved.
		return save.getString("SMS", "");
	}
	
	public static String loadMobileNum(Context context) {
		SharedPreferences save = context.getSharedPreferences("MOBILE_NUM", Context.MODE_PRIVATE);
		String msg = save.getString("MOBILE", "");
		AppUtils.logDebug("Load MobileNum = "+msg);
		return msg;
	}
}
