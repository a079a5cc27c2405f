/*
 * Activity that only runs the base class onCreate and adds no layout or behaviour of its own.
 */
package com.bridetor.hebei.ui;

import android.os.Bundle;

public class DebugActivity extends ActivityBase {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	

}
