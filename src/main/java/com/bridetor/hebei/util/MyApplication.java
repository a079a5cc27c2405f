/*
 * At process start, reads the packaged config.xml asset whole and parses it into a ConfigInfo,
 * which is applied to AppConfig when parsing yields one. Any exception is only logged, so
 * AppConfig keeps its prior settings.
 */
package com.bridetor.hebei.util;

import android.app.Application;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.config.ConfigInfo;
import com.bridetor.hebei.config.ConfigParser;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 应用: 启动时读取随包发布的配置 assets/config.xml
 */
public class MyApplication extends Application {
	public static String mobileNum, successCode, userId;
	public AppConfig.Settings config = AppConfig.settings;
	public AppConfig.Settings session = AppConfig.settings;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			InputStream in = getAssets().open("config.xml");
			// The \A delimiter makes next() return the whole stream as one token; an empty asset
			// makes next() throw, which the catch logs.
			ConfigInfo info = ConfigParser.parseConfig(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			if (info != null) {
				AppConfig.apply(info);
			}
		} catch (Exception e) {
			AppUtils.logDebug("config.xml: " + e);
		}
	}
}
