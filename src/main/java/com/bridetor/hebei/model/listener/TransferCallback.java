package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.TransferResponse;

// Transfer submit reply MBS1000121 (RequestManager.transferInnerSubmitListener).
public interface TransferCallback {
	void onResponse(TransferResponse response);
}
