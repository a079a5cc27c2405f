/*
 * Covers MBS5000111 and every reply code that TaskDispatcher does not list.
 */
package com.bridetor.hebei.model.listener;

import com.bridetor.hebei.model.response.Response;

// Generic reply (RequestManager.defaultListener, cardListener).
public interface ResponseListener {
	void onResponse(Response response);
}
