/*
 * Holds app-wide static configuration and session flags. apply copies a parsed ConfigInfo into one
 * Settings object, and settings, config and bankInfo all reference that object, so a write through
 * any of the three is seen through the others. Until apply runs, Settings keeps its defaults:
 * empty strings, zeros, false, and mobileRechargeEnabled true. needsWelcome combines custName with
 * mainMenuReady, and code elsewhere sets both.
 */
package com.bridetor.hebei.common;

import com.bridetor.hebei.config.ConfigInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用配置: 启动时由 MyApplication 从随包发布的 config.xml (ConfigParser) 载入
 */
public final class AppConfig {

	/** 服务器环境: 0 测试, 1 准生产, 2 生产 (见 ConfigParser) */
	public static int environment = 2;
	public static boolean errorFlag = false;
	public static boolean mainMenuReady = false;
	public static String custName;
	public static String channelId = "android";
	public static final String SUCCESS = "000000";
	public static final String SMS_SUCCESS = "000000";
	public static final int REQUEST_CODE = 1;
	public static final String PN_RECORD_COUNT = "recordCount";
	public static final String PN_ACCOUNT_SIGN_CODE = "accountSignCode";
	public static final Map<String, String> ERROR_CODE_MAP = new HashMap<String, String>();

	/** 解析出的配置文件 */
	public static ConfigInfo info = new ConfigInfo();
	/** 各处读取的配置项 */
	public static Settings settings = new Settings();
	/**
	 * These are references to the same instance, not copies. Assigning a new object to settings
	 * later would leave config and bankInfo on the old one.
	 */
	public static Settings config = settings;
	public static Settings bankInfo = settings;

	public static final class Settings {
		public String serverUrl = "";
		public String clientType = "android";
		public String bankId = "", bankCode = "", productCode = "", channel = "", orgId = "";
		public String welcomeTitle = "", welcomeText = "";
		public int bankChannel, bankQueryMode, transferMode;
		public boolean noticeEnabled, ruralEnabled, lossEnabled, releaseFlag;
		public boolean mobileRechargeEnabled = true;
		public boolean zhouzhouEnabled, weeklyFlag;
	}

	/** 把配置文件的内容带入各配置项 */
	public static void apply(ConfigInfo ci) {
		info = ci;
		settings.serverUrl = ci.hostUrl;
		// The single config value sndMbrCd fills all five identifier fields, so right after apply
		// they hold the same string.
		settings.bankId = settings.bankCode = settings.productCode = settings.channel = settings.orgId = ci.sndMbrCd;
		settings.welcomeTitle = settings.welcomeText = ci.welcome;
		// Both channel settings take ci.channel. transferMode and the fields apply does not touch
		// keep their earlier values.
		settings.bankChannel = settings.bankQueryMode = ci.channel;
		settings.lossEnabled = ci.isLoss;
		settings.ruralEnabled = ci.isHelp;
		settings.releaseFlag = ci.isOpenAutorelease;
		settings.noticeEnabled = ci.isOpenGg;
	}

	/** 已登录但还未进入主菜单时显示欢迎页 */
	public static boolean needsWelcome() {
		// For example, a non-null custName with mainMenuReady false gives true. A null custName
		// gives false whatever the flag is.
		return custName != null && !mainMenuReady;
	}

	/** 欢迎页的数据在登录应答时已存入 AppState */
	public static void loadWelcomeData() {
	}
}
