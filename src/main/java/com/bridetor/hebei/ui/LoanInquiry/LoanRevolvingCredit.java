/*
 * Shows revolving-credit details for one loan account. onCreate reads the account number and title
 * from the launching Intent, fills the header views, wires the more button and calls
 * queryRevolvingCredit. The query packs key/value pairs into a ServiceRequest and hands it to the
 * TaskDispatcher singleton with loanCallback, which was built with this activity.
 * refreshCreditList rebuilds the list adapter from the activity and resizes the list.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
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

/**
 * 信用额度循环查询
 *
 */
public class LoanRevolvingCredit extends ActivityBase{
	
	/**
	 * Created when the activity is constructed, so every query from this activity reports to the
	 * same callback instance.
	 */
	ResponseListener loanCallback = new LoanRevolvingCreditCallback(this);
	Context context = this;
	
	ArrayList items ;
	ListView acctListView ;
	Button moreButton;
	/**
	 * Paging start sent as turnPageBgnPos; it begins at the int default 0 and is sent as text, so
	 * 0 becomes "0".
	 */
	int turnPagePos ;
	
	ScrollView scrollView;
	LinearLayout searchAcctLayout;
	TextView searchAcctView;
	TextView accountTypeView;
	
	String loanAcct ;
	int menuType; // 菜单类型
	String menuTitle;
	
	/**
	 * 启动信用额度循环查询
	 */
	public final void queryRevolvingCredit(){
		AppUtils.showProgress(context);
		
		// Each row is one key/value pair; with turnPagePos 0 the request asks for up to 10 entries
		// starting at "0".
		String[][] param = new String[6][2];
		param[0][0]="serviceType"; param[0][1]="MBS5000340";// 请求类型
		param[1][0]="loanAcct";param[1][1]=loanAcct;//贷款账户
		param[2][0]="bgnDt";param[2][1]= "L";//贷款状态
		param[3][0]="endDt";param[3][1]=""; //结束日期
		param[4][0]="turnPageBgnPos";param[4][1]=turnPagePos+"";//开始位置
		param[5][0]="turnPageShowQnt";param[5][1]="10";//最大显示数目
		
		ServiceRequest req = new ServiceRequest(param);
        TaskDispatcher.getInstance().execute(req,loanCallback);
	}
	
	/**
	 * 刷新信用额度明细
	 */
	public final void refreshCreditList(){
		// A new adapter is built on each refresh instead of updating the old one, and the list
		// height is recomputed after it is set.
		final CreditListAdapter adapter = new CreditListAdapter(
				LoanRevolvingCredit.this, context);
		this.acctListView.setAdapter(adapter);
		AppUtils.adjustListViewHeight(this.acctListView);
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
		menuType = extras.getInt("menu");
		
		// 账户号
		loanAcct = extras.getString("loan_menu_acctnum");
		
		searchAcctLayout = (LinearLayout) this.findViewById(R.id.loan_search_acct_layout);
		searchAcctView = (TextView) this.findViewById(R.id.loan_search_acct);
		searchAcctView.setText(loanAcct);
		
		accountTypeView = (TextView) this.findViewById(R.id.accountType);
		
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
		moreButton.setOnClickListener(new CreditMoreClickListener(this));
		//启动额度循环查询
		queryRevolvingCredit();
		// post queues the runnable on the UI thread, so it runs after onCreate returns rather than
		// inline.
		scrollView = (ScrollView)findViewById(R.id.scroll);
    	scrollView.post(new CreditScrollToTopRunnable(this));
	}
	/**
	 * activity生命周期之onSaveInstanceState
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
	}
}
