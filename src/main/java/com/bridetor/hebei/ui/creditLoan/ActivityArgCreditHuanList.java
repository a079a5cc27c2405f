/*
 * Lists the loans of one account in one of two modes taken from the huan3 extra: time means repay,
 * and anything else means query; the title follows the mode. onCreate sends the MBS5000360 query
 * at once, HuanListQueryResponseListener handles the reply, and showList binds items to the list
 * by key. Results 11 or 3000 from a child screen are passed up and close this screen.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;

/**
 * 所选账号名下的贷款借据: huan3 "time" 为自助还款 (点选进入还款确认), "huan3" 为贷款查询 (点选看详情)
 */
public class ActivityArgCreditHuanList extends ActivityBase {
	Context context = this;
	String acctNb;
	String mode;
	String menuTitle;
	// 借据行 (Hashtable: loanSeq, loanAcct, loanCtrctNb, loanTypNm, creditAmt, paymentAmt,
	// overdueInterest, loanProvDt, dueDt, loanState)
	ArrayList items;
	ListView listView;

	final boolean isRepay() {
		// Comparing from the literal makes a missing huan3 extra (null) count as the query mode
		// instead of throwing.
		return "time".equals(mode);
	}

	/**
	 * 借据查询: a row leads to LoanRevolvingRepayConfirm and MBS5000370 with the fields of the
	 * 贷款归还 list, so this is MBS5000360, sent as LoanRevolvingCreditRepayFirst sends it.
	 */
	final void queryLoans() {
		AppUtils.showProgress(context);
		// First page only: loans with loanState L, from position 0, up to 10 rows.
		String[][] params = { { "serviceType", "MBS5000360" }, { "loanAcct", acctNb }, { "loanState", "L" },
				{ "turnPageBgnPos", "0" }, { "turnPageShowQnt", "10" } };
		TaskDispatcher.getInstance().sendRequest(new ServiceRequest(params),
				new HuanListQueryResponseListener(this));
	}

	final void showList() {
		// Only four of the stored row keys are displayed.
		listView.setAdapter(new SimpleAdapter(this, items, R.layout.loan_repay_first_item,
				new String[] { "loanSeq", "loanCtrctNb", "creditAmt", "loanState" },
				new int[] { R.id.loanSeq, R.id.loanCtrctNb, R.id.creditAmt, R.id.loanState }));
		AppUtils.adjustListViewHeight(listView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11 || resultCode == 3000) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arg_credit_huan_list);
		Bundle extras = getIntent().getExtras();
		acctNb = extras.getString("search_acct");
		mode = extras.getString("huan3");
		menuTitle = isRepay() ? "自助还款" : "贷款查询";
		((TextView) findViewById(R.id.huan_title)).setText(menuTitle);
		((TextView) findViewById(R.id.huan_acct)).setText(acctNb);
		// Created before queryLoans runs, so the reply handler finds a list to fill.
		items = new ArrayList();
		listView = (ListView) findViewById(R.id.huan_list);
		listView.setOnItemClickListener(new HuanListItemClickListener(this));
		queryLoans();
	}
}
