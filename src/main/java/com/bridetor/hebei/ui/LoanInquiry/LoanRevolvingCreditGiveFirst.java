/*
 * First step of a revolving-credit drawdown for one loan account. onCreate shows the account,
 * account type and title from the Intent extras, wires the more button and the list-item listener,
 * then calls queryRevolvingCreditGive. The query sends service MBS5000340 through the
 * TaskDispatcher singleton to GiveFirstCallback, and refreshGiveList installs a fresh
 * LoanGiveFirstAdapter and resizes the list. onActivityResult closes this screen whenever a child
 * reports result code 11 or 3000, passing the same code back to its own caller.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;

public class LoanRevolvingCreditGiveFirst extends ActivityBase{
	ResponseListener loanCallback = new GiveFirstCallback(this);
	Context context = this;
	
	ArrayList items ;
	ListView acctListView ;
	Button moreButton;
	/**
	 * Start position for paging, 0 by default; it is sent as a decimal string, so 0 becomes "0".
	 */
	int turnPagePos ;
	
	ScrollView scrollView;
	LinearLayout searchAcctLayout;
	TextView searchAcctView;
	TextView accountTypeView;
	
	
	String loanAcct ;
	String menuTitle;
	private String accountType;
	
	public final void queryRevolvingCreditGive(){
		AppUtils.showProgress(context);
		
		String[][] param = new String[6][2];
		param[0][0]="serviceType"; param[0][1]="MBS5000340";// 请求类型
		param[1][0]="loanAcct";param[1][1]=loanAcct;//贷款账户
		param[2][0]="bgnDt";param[2][1]="L";//贷款状态
		param[3][0]="endDt"; //结束日期
		// Up to 10 rows are requested starting at turnPagePos, for example from "0" while it is
		// still 0.
		param[4][0]="turnPageBgnPos";param[4][1]=turnPagePos+"";//开始位置
		param[5][0]="turnPageShowQnt";param[5][1]="10";//最大显示数目
		
		ServiceRequest req = new ServiceRequest(param);
        TaskDispatcher.getInstance().execute(req,loanCallback);
	}
	
	public final void refreshGiveList(){
		// Each call replaces the adapter instead of updating it, then recomputes the list height
		// for the new rows.
		final LoanGiveFirstAdapter adapter = new LoanGiveFirstAdapter(LoanRevolvingCreditGiveFirst.this, context);
		this.acctListView.setAdapter(adapter);
		AppUtils.adjustListViewHeight(this.acctListView);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 将结果码回传并结束当前界面
		if(resultCode == 11){
			setResult(11);
			finish();
		}
		
		if(resultCode == 3000){
			setResult(3000);
			finish();
		}
	}
	
	/**
	 * 重写activity的onCreate生命周期方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_revolving_credit);
		
		items = new ArrayList();
		Bundle extras = getIntent().getExtras();
		
		// 账号
		loanAcct = extras.getString("loan_menu_acctnum");
		
		searchAcctLayout = (LinearLayout) this.findViewById(R.id.loan_search_acct_layout);
		searchAcctView = (TextView) this.findViewById(R.id.loan_search_acct);
		searchAcctView.setText(loanAcct);
		
		accountTypeView = (TextView) this.findViewById(R.id.accountType);
		accountType = extras.getString("loan_menu_type");
		accountTypeView.setText(accountType);
		
		acctListView = (ListView) this.findViewById(R.id.acctChildListviewleft);
		// 初始化标题栏
		if (extras != null) {
			menuTitle = extras.getString("menuTitle");
			if (menuTitle != null) {
				TextView title = (TextView) this.findViewById(R.id.titlememu);
				title.setText(menuTitle);
			}
		}
		
		
		moreButton = (Button)this.findViewById(R.id.more_button);
		moreButton.setOnClickListener(new GiveFirstMoreClickListener(this));
		//启动循环放款第一个list条目的点击事件
		acctListView.setOnItemClickListener(new LoanGiveFirstItemClickListener(this));
		scrollView = (ScrollView)findViewById(R.id.scroll);
    	// The scroll runnable is queued before the query is sent; it still runs only after
    	// onCreate returns.
    	scrollView.post(new GiveFirstScrollToTopRunnable(this));
    	queryRevolvingCreditGive();
	}
	/**
	 * activity生命周期之onSaveInstanceState
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
	}
}
