/*
 * AccountDeleteRequest's code, MBS0000220, maps here, so its listener must implement this
 * interface.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountDelete;

// Delete-account reply MBS0000221 (RequestManager.accountDeleteListener).
public interface AccountDeleteListener {
	void onResponse(ResponseAccountDelete response);
}
