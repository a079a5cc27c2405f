/*
 * Keeps one shared timestamp, set to the current milliseconds or reset to 0.
 */
package com.bridetor.hebei.ui;

/** 短信验证码发送计时记录 (ActivityInnerConfirm) */
final class MmacUtil {
	static long recordTime;

	static void addTimeRecord() {
		recordTime = System.currentTimeMillis();
	}

	static void deleteRecord() {
		recordTime = 0;
	}
}
