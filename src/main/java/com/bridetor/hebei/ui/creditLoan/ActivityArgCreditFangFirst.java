/*
 * Screen for one account: onCreate shows the account, prepares an empty fangRecords list and an
 * item listener, then sends the MBS5000340 query at once. FangFirstQueryResponseListener receives
 * the reply, and showRecords binds fangRecords rows to the list by key. Results 11 or 3000 from
 * the next screen are passed up and close this one.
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
 * 自助用信: 列出所选账号可用的授信合约, 选中一条进入用信确认
 */
public class ActivityArgCreditFangFirst extends ActivityBase {
	Context context = this;
	String acctNb;
	// 授信合约行 (Hashtable: loanCtrctNb, loanTyp, ctrctLimit, limitAmtAvailable, validityDate)
	ArrayList fangRecords;
	ListView listView;

	/**
	 * 授信合约查询: the rows shown (loan_give_first_item) are those of 小额循环额度查询, MBS5000340,
	 * sent as LoanRepayList sends it for the account picked under flag 12.
	 */
	final void queryCredit() {
		AppUtils.showProgress(context);
		// Asks for the first page only: rows from position 0, up to 10, with bgnDt L and an empty
		// endDt.
		String[][] params = { { "serviceType", "MBS5000340" }, { "loanAcct", acctNb }, { "bgnDt", "L" },
				{ "endDt", "" }, { "turnPageBgnPos", "0" }, { "turnPageShowQnt", "10" } };
		TaskDispatcher.getInstance().sendRequest(new ServiceRequest(params),
				new FangFirstQueryResponseListener(this));
	}

	/**
	 * 显示授信合约列表
	 */
	public final void showRecords() {
		// Each row map should hold these four keys; SimpleAdapter shows a missing key as empty
		// text.
		listView.setAdapter(new SimpleAdapter(this, fangRecords, R.layout.loan_give_first_item,
				new String[] { "loanTyp", "ctrctLimit", "limitAmtAvailable", "validityDate" },
				new int[] { R.id.loanTyp, R.id.ctrctLimit, R.id.limitAmtAvailable, R.id.validityDate }));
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
		setContentView(R.layout.arg_credit_fang_first);
		acctNb = getIntent().getExtras().getString("search_acct");
		((TextView) findViewById(R.id.fang_acct)).setText(acctNb);
		// The list is created before queryCredit runs, so the reply handler has a list to fill.
		fangRecords = new ArrayList();
		listView = (ListView) findViewById(R.id.fang_list);
		listView.setOnItemClickListener(new FangFirstItemClickListener(this));
		queryCredit();
	}
}
