/*
 * TaskDispatcher casts to this type when a request code such as MBS0000350 is sent.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountAddAlt;

// Reserved-message reply MBS0000351 (RequestManager.accountAddAltListener).
public interface AccountAddAltListener {
	void onResponse(ResponseAccountAddAlt response);
}
