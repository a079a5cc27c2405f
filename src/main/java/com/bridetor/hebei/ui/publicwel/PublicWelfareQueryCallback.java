/*
 * Handles the payee-list reply for ActivityPublicWelfare. When msgProCd equals
 * RequestManager.zeroPassword, it copies rcvAcctNb, rcvNm, rcvBrchId and memo from each record
 * into four parallel arrays on the activity and opens ActivityPublicWelGather with them. A null or
 * empty record set shows a prompt dialog instead, and any other code shows msgDesc.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

final class PublicWelfareQueryCallback 
	implements ResponseListener {

	PublicWelfareQueryCallback(ActivityPublicWelfare welfare) {
		this.welfare = welfare;
	}

	@Override
	public final void onResponse(Response response) {
		AppUtils.cancelProgress();
		if (response.msgProCd.equals(RequestManager.zeroPassword)) {
			AppUtils.cancelProgress();
			
			Intent it = new Intent();Bundle bd =
					new Bundle();
			Hashtable[] records = response.records;
			// The arrays are sized to records.length so index i lines up across all four; three
			// records give three rows in the list.
			if (null != records && records.length > 0) {
				welfare.accountNos = new String[records.length];
				welfare.accountNames = new String[records.length];
				welfare.branchIds = new String[records.length];
				welfare.memos = new String[records.length];
				for (int i = 0; i < records.length; i++) {
					// Each value is cast to String; a missing key leaves null in that slot.
					welfare.accountNos[i] = (String) records[i].get("rcvAcctNb");
					welfare.accountNames[i] = (String) records[i].get("rcvNm");
					welfare.branchIds[i] = (String) records[i].get("rcvBrchId");
					welfare.memos[i] = (String) records[i].get("memo");
				}
				bd.putStringArray("accts", welfare.accountNos);
				// The keys acctTypNms and acctOrgs must match what ActivityPublicWelGather reads.
				bd.putStringArray("acctTypNms", welfare.accountNames);
				bd.putStringArray("acctOrgs", welfare.branchIds);
				bd.putStringArray("memo", welfare.memos);
				it.putExtras(bd);
				it.setClass(welfare.context,
						ActivityPublicWelGather.class);
				welfare.startActivityForResult(it, 10);
			} else {
				AppUtils.showErrorDialog(welfare.context, response.msgProCd, "提示", "没有捐款账户");
			}
			
		} else {
			AppUtils.showErrorDialog(welfare.context, response.msgProCd, "提示", response.msgDesc);
		}
	}

	final ActivityPublicWelfare welfare;
}
