package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.PayeeListResponse;

// Payee list reply MBS0000111 (RequestManager.payeeListListener).
public interface PayeeCallback {
	void onResponse(PayeeListResponse response);
}
