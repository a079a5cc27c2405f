/*
 * TaskDispatcher.send casts to this type only when the derived reply code is MBS00000211.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseAccountEdit;

// Account-edit reply (RequestManager.accountEditListener).
public interface AccountEditListener {
	void onResponse(ResponseAccountEdit response);
}
