/*
 * AddPayeeRequest, code MBS0000120, needs a listener of this type.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.AddPayeeResponse;

// Add-payee reply MBS0000121 (RequestManager.addPayeeListener).
public interface AddPayeeCallback {
	void onResponse(AddPayeeResponse response);
}
