/*
 * One-method hook for showing an error, implemented by ErrorDialogAction.
 */
package com.bridetor.hebei.util;

public interface ErrorAction {
	void showError();
}
