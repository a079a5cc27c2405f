/*
 * Static login-session fields. init stores the device's SDK level as text, so level 23 becomes
 * "23".
 */
package com.bridetor.hebei.model;

import android.content.Context;

/**
 * 登录会话状态
 */
public final class AppState {
	public static String sdkVersion;
	public static String remMsg, lastLogonDate, logonCount, custNm, extraInfo;

	public static void init(Context context) {
		sdkVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
	}
}
