/*
 * A request with code MBS1000210 must pass this type, or the cast in send fails.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.ResponseTransferInnerStatus;

// Transfer reply MBS1000211 (RequestManager.transferInnerStatusListener).
public interface BannerListener {
	void onResponse(ResponseTransferInnerStatus response);
}
