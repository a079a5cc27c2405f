package com.bridetor.hebei.crypto;

import android.util.Base64;

/**
 * 取得握手用的服务器证书: 参数是 base64 编码的 X.509 证书正文, 返回其字节
 */
public final class CertDownloader {

	public static byte[] decode(String certText) {
		if (certText == null) {
			return null;
		}
		return Base64.decode(certText, Base64.DEFAULT);
	}
}
