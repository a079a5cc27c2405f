/*
 * AccountQueryRequest, code MBS0000030, needs a listener of this type.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.BalanceResponse;

// Balance reply MBS0000031 (RequestManager.balanceListener).
public interface BalanceCallback {
	void onResponse(BalanceResponse response);
}
