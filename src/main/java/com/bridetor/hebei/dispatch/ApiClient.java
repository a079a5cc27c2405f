/*
 * Sends each request body as one HTTP POST and returns the reply bytes, or null on an exception, a
 * non-200 status or a cancel. Version and handshake replies are parsed by XmlCodec, while trade
 * posts return raw bytes. The open connection is published in a volatile field so that
 * cancelRequest can disconnect it from another thread.
 */
package com.bridetor.hebei.dispatch;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

/**
 * 与银行服务器的 HTTP 通讯: 每个请求是一次 POST, 地址为 serverUrl + 路径
 */
public final class ApiClient {
	public static String versionPath = "/versionUpdate.do";
	public static String handshakePath = "/handShake.do";
	public static String defaultPath = "/mbs.do";
	public static String tradePath = "/login.do";
	public static volatile boolean stopRequested;
	private static ApiClient instance;
	private volatile HttpURLConnection connection;

	public static synchronized ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}

	public static ApiClient getClient() {
		return getInstance();
	}

	/** 版本查询, 应答未加密 */
	public Hashtable sendVersionQuery(String url, byte[] body) {
		byte[] reply = postBytes(url, body);
		// A null reply is returned as null and is not parsed.
		return reply == null ? null : XmlCodec.parseXmlBytes(reply);
	}

	/** 握手, 应答未加密 */
	public Hashtable sendHandshake(String url, byte[] body) {
		byte[] reply = postBytes(url, body);
		return reply == null ? null : XmlCodec.parseXmlBytes(reply);
	}

	/** 交易报文, 返回应答原文, 失败为 null */
	public byte[] post(String url, String xml) {
		try {
			// A null xml throws inside this try and comes back as null, the same result as a
			// network failure.
			return postBytes(url, xml.getBytes("UTF-8"));
		} catch (Exception e) {
			return null;
		}
	}

	private byte[] postBytes(String url, byte[] body) {
		// The flag is reset here, so a cancel issued before this call has no effect on this
		// request. Only a cancel during the transfer discards the result.
		stopRequested = false;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			connection = conn;
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(60000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			// On a non-200 status the method returns null without reading the body. The finally
			// block still disconnects.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			in.close();
			// If cancelRequest ran during the read, the bytes already read are dropped and null is
			// returned.
			return stopRequested ? null : buf.toByteArray();
		} catch (Exception e) {
			return null;
		} finally {
			// Clearing the field in finally stops a later cancelRequest from disconnecting a
			// connection that has already finished.
			connection = null;
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Sets the flag first, so a post whose read completes anyway still returns null. It then
	 * disconnects the live connection, if any, which usually makes the blocked read throw.
	 */
	public void cancelRequest() {
		stopRequested = true;
		HttpURLConnection conn = connection;
		if (conn != null) {
			conn.disconnect();
		}
	}

	public void shutdown() {
		cancelRequest();
	}
}
