/*
 * Entry screen that fetches the payee accounts from the service and hands them to the list screen.
 * Tapping the passwordchang row sends a one-row ServiceRequest through TaskDispatcher.
 * PublicWelfareQueryCallback receives the reply, fills the four array fields here and starts
 * ActivityPublicWelGather.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityPublicWelfare extends ActivityBase implements View.OnClickListener{

	private RelativeLayout passwordChangeLayout;
	
	Context context = this;
	ResponseListener queryCallback = new PublicWelfareQueryCallback(
			ActivityPublicWelfare.this);
	/**
	 * Filled by PublicWelfareQueryCallback as parallel arrays, one slot per returned record.
	 */
	String[] accountNos = null;
	String[] accountNames = null;
	String[] branchIds = null;
	String[] memos = null;
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 from a screen started here also closes this one.
		if (resultCode == 11) {
			finish();
		}
	}
	@Override
	public void onClick(View v) {
		// Taps that AppUtils.isDoubleClick flags are ignored, so a flagged repeat tap sends no
		// second request.
		if(!AppUtils.isDoubleClick()){
			switch (v.getId()) {
				case R.id.passwordchang:
					AppUtils.showProgress(this);
					// a single key/value parameter row
					String params[][] = new String[1][2];

					params[0][0] = "serviceType";
					params[0][1] = "MBS0000410";
					ServiceRequest serviceRequest = new ServiceRequest(params);

					// The reply arrives later in queryCallback, which cancels the progress shown
					// above.
					TaskDispatcher.getInstance().sendServiceRequest(serviceRequest, queryCallback);
					break;
				default:
					break;
			}
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare);
		passwordChangeLayout = (RelativeLayout)findViewById(R.id.passwordchang);
		passwordChangeLayout.setOnClickListener(this);
	}
}
