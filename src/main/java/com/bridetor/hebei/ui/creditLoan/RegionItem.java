/*
 * Holds one region's code and display name. The city and county pickers show the name, and the
 * apply request sends the code.
 */
package com.bridetor.hebei.ui.creditLoan;

final class RegionItem {
	private String code;
	private String name;

	public final String getCode() {
		return this.code;
	}

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getName() {
		return this.name;
	}

	public final void setName(String name) {
		this.name = name;
	}
}
