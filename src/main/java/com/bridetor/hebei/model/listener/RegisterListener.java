/*
 * A request with code MBS0000040 must pass this type, or send fails.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseTransactionList;

// Sub-account reply MBS0000041 (RequestManager.transactionListListener).
public interface RegisterListener {
	void onResponse(ResponseTransactionList response);
}
