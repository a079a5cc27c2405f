/*
 * Shows the self-service loan menu and hands each of its five buttons to a listener class built
 * with this activity. For the services that need an account first, startAction asks
 * BankResponseRouter to query the user's accounts and open ActivityInnerSearch with the given
 * index. Pages opened from here report back through onActivityResult.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.BankResponseRouter;

/**
 * 自助贷款: 自助用信(40), 自助还款(41), 贷款查询(42) 先选账号; 申请与产品介绍直接打开
 */
public class ActivityCreditLoan extends ActivityBase {
	/**
	 * Holds the activity itself; startAction passes it to BankResponseRouter.getInstance as the
	 * context.
	 */
	Context context = this;
	// 选中的业务标题
	String pendingTitle;

	/**
	 * 查询本人账号列表, 应答后以 flag_transfer = index 打开账号选择
	 */
	public final void startAction(int index) {
		BankResponseRouter.getInstance(context).queryAccounts(index, ActivityInnerSearch.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 11 closes the chain up to here.
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_loan);
		((Button) findViewById(R.id.credit_self_use)).setOnClickListener(new CreditLoanSelfUseClickListener(this));
		((Button) findViewById(R.id.credit_self_repay)).setOnClickListener(new CreditLoanSelfRepayClickListener(this));
		((Button) findViewById(R.id.credit_query)).setOnClickListener(new CreditLoanQueryClickListener(this));
		((Button) findViewById(R.id.credit_apply)).setOnClickListener(new CreditLoanApplyClickListener(this));
		((Button) findViewById(R.id.credit_product)).setOnClickListener(new CreditLoanProductIntroClickListener(this));
	}
}
