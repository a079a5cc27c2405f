/*
 * Plain holder for values parsed from the config file. AppConfig.apply copies several of them into
 * AppConfig.settings.
 */
package com.bridetor.hebei.config;

/**
 * config.xml 的内容 (ConfigParser)
 */
public final class ConfigInfo {
	public String versionDisplay, versionCode, hostUrl = "", sndMbrCd = "", welcome = "";
	public int channel;
	public boolean isLoss, isHelp, isLicai, isEntire, isRegular, isSameTransfer, isOpenAutorelease, isOpenGg, isSpecialMember;
}
