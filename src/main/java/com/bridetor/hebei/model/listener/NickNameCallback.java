/*
 * A request with code MBS0000300 must pass a listener of this type.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.NickNameResponse;

// Nickname reply MBS0000301 (RequestManager.accountAddExtListener).
public interface NickNameCallback {
	void onResponse(NickNameResponse response);
}
