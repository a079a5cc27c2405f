/*
 * A login request with code MBS0000050 needs a listener of this type.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseLogin;

// Login reply MBS0000051 (RequestManager.loginListener).
public interface LoginCallback {
	void onResponse(ResponseLogin response);
}
