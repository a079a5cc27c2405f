/*
 * CallChargeListRequest, code MBS2000110, must be paired with a listener of this type.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseCallChargeList;

// Phone check reply MBS2000111 (RequestManager.callChargeListListener).
public interface CallChargeListListener {
	void onResponse(ResponseCallChargeList response);
}
