/*
 * Response listener for the SMS code request; it only calls AppUtils.cancelProgress and does not
 * read the response content.
 */
package com.bridetor.hebei.util;

import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;

final class SmsCodeCallback implements ResponseListener {
	final SmsCodeClickListener owner;

	SmsCodeCallback(SmsCodeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();
	}
}
