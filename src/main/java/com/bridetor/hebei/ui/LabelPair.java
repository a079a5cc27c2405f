/*
 * Holds a text label together with its integer code; both fields are public and settable.
 */
package com.bridetor.hebei.ui;

/**
 * 代码与文字标签的对应。
 */

public final class LabelPair {
	public String label;
	
	public int code;
}
