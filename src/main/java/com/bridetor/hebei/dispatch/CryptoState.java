package com.bridetor.hebei.dispatch;

/**
 * 报文是否已加密的标志 (XmlCodec 读写)
 */
public final class CryptoState {
	public static boolean encrypted;
}
