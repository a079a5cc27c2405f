/*
 * Holds the return code string that marks a successful reply.
 */
package com.bridetor.hebei.service;

/**
 * 应答码
 */
public final class ResponseCode {
	public static String SUCCESS = "000000";
}
