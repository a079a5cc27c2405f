package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.PasswordResponse;

// Password change reply MBS0000181 (RequestManager.passwordManageListener).
public interface HistoryListener {
	void onResponse(PasswordResponse response);
}
