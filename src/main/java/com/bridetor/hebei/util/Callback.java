/*
 * Callback with no arguments and no result, run by its caller.
 */
package com.bridetor.hebei.util;

public interface Callback {

	void run();
}
