/*
 * A request with code MBS0000020 must pass this type, or send throws ClassCastException.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountAdd;

// Add-account reply MBS0000021 (RequestManager.accountAddListener).
public interface AccountAddListener {
	void onResponse(ResponseAccountAdd response);
}
