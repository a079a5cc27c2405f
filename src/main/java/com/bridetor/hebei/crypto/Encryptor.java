/*
 * Hashes the UTF-8 bytes of the text with MD5 and returns 32 lowercase hex characters. A null
 * input is hashed as an empty string, and any exception returns "".
 */
package com.bridetor.hebei.crypto;

import java.security.MessageDigest;

/**
 * 签名摘要: 输入 UTF-8 字节的 MD5, 小写十六进制 (电影票链接的 nxy_sign)
 */
public final class Encryptor {

	public static String md5Hex(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					(text == null ? "" : text).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
