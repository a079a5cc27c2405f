/*
 * A request with code MBS0000190 must pass this type, or send fails.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseQuotaManage;

// Quota reply MBS0000191 (RequestManager.quotaManageListener).
public interface QuotaManageListener {
	void onResponse(ResponseQuotaManage response);
}
