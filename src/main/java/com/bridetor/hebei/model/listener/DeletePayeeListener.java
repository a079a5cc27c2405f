/*
 * GatherDelRequest, code MBS0000140, must pass this type, or send throws ClassCastException.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.GatherDeleteResponse;

// Delete-payee reply MBS0000141 (RequestManager.deletePayeeListener).
public interface DeletePayeeListener {
	void onResponse(GatherDeleteResponse response);
}
