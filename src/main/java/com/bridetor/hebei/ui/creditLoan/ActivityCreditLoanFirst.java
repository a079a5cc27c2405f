/*
 * Entry page of loan management: it sets its layout, hands the query and open buttons to listener
 * classes built with this activity, and keeps queryListener ready for the reply to the
 * loan-account query.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;

/**
 * 贷款管理入口 (主菜单): 查询我的贷款账号 (MBS5000210), 或进入自助贷款
 */
public class ActivityCreditLoanFirst extends ActivityBase {
	/**
	 * The activity itself, kept as a field for the listener classes that are given this activity.
	 */
	Context context = this;
	// 贷款账号查询的应答, 打开 LoanInquiryAccountList
	ResponseListener queryListener = new LoanAccountQueryResponseListener(this);

	Button queryButton;
	Button openButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_loan_first);
		queryButton = (Button) findViewById(R.id.credit_first_query);
		queryButton.setOnClickListener(new CreditLoanFirstQueryClickListener(this));
		openButton = (Button) findViewById(R.id.credit_first_open);
		openButton.setOnClickListener(new OpenCreditLoanClickListener(this));
	}
}
