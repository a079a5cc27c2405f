package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.OuterTransferResponse;

// Other-bank transfer reply MBS1000221 (RequestManager.bankRemitListener).
public interface BankRemitListener {
	void onResponse(OuterTransferResponse response);
}
