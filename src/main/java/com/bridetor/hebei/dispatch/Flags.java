/*
 * Holds one static boolean switch, which stays false until some code sets it.
 */
package com.bridetor.hebei.dispatch;

public final class Flags {

	public static boolean enabled;

}
