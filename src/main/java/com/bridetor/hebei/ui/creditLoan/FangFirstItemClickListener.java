/*
 * When a contract row is tapped, copies that record's loanCtrctNb, loanTyp, ctrctLimit,
 * limitAmtAvailable and validityDate into a Bundle, adds the activity's acctNb as search_acct, and
 * opens ActivityArgCreditFangConfirm.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Hashtable;

/**
 * 选中授信合约: 带上收款账号与合约信息进入用信确认
 */
final class FangFirstItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityArgCreditFangFirst activity;

	FangFirstItemClickListener(ActivityArgCreditFangFirst activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes fangRecords directly, so that list must stay in the same order as the
		// rows shown; a key missing from the record puts null into the bundle.
		Hashtable record = (Hashtable) activity.fangRecords.get(position);
		Bundle bundle = new Bundle();
		bundle.putString("search_acct", activity.acctNb);
		bundle.putString("loanCtrctNb", (String) record.get("loanCtrctNb"));
		bundle.putString("loanTyp", (String) record.get("loanTyp"));
		bundle.putString("ctrctLimit", (String) record.get("ctrctLimit"));
		bundle.putString("limitAmtAvailable", (String) record.get("limitAmtAvailable"));
		bundle.putString("validityDate", (String) record.get("validityDate"));
		activity.startPage(activity.context, ActivityArgCreditFangConfirm.class, bundle);
	}
}
