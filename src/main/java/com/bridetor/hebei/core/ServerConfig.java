/*
 * Holds the server type and exposes the handshake key in XmlCodec.desKey as lowercase hex, or ""
 * while no key exists.
 */
package com.bridetor.hebei.core;

import com.bridetor.hebei.dispatch.XmlCodec;

/**
 * 服务器类型与会话密钥 (serverType 2 为生产环境, 同 AppConfig.environment)
 */
public final class ServerConfig {
	public static int serverType = 2;

	/** 握手时生成的会话密钥 (XmlCodec.desKey) 的十六进制, 未握手时为 "" */
	public static String getSessionKey() {
		byte[] key = XmlCodec.desKey;
		if (key == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : key) {
			// Masking with 0xff keeps negative bytes in the range 00 to ff, so byte -1 prints as
			// ff and each byte yields exactly two characters.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
