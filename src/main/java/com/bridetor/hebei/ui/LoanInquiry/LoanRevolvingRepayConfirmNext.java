/*
 * Confirms a revolving loan repayment. It lists the loan's account, contract and amounts from the
 * intent extras in two columns and takes the repayment account from a picker activity's result. It
 * then submits the repayment as service MBS5000370. Clicks on the account, balance, type and
 * confirm views go to listener classes built with this activity, and server replies arrive through
 * the three callback objects held in fields.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LoanRevolvingRepayConfirmNext extends ActivityBase{
	
	String menuTitle;
	String balance;
	TextView repayAcctView;
	
	ListView accountList;
	SimpleAdapter listAdapter;
	
	ArrayList listItems;
	
	/**
	 * Labels pair by index with itemValues, which onCreate fills with five entries in the same
	 * order.
	 */
	String[] itemLabels = new String[] {"贷款账号", "所属合约号", "贷款本金", "尚欠本金","尚欠利息"};
	String[] itemValues;
	
	TextView balanceView;
	TextView repayTypeView;
	EditText amountInput;
	EditText passwordInput;
	
	Button confirmButton;

	/**
	 * The activity itself, used as the Context for dialogs, progress and requests.
	 */
	Context context = this;
	String amount;
	String password;
	
	Bundle intentExtras;
	
	/**
	 * Account the repayment is drawn from; it is set only in onActivityResult from the picker's
	 * "search_acct" extra, and submitRepay checks it first.
	 */
	String repayAcct;
	
	int repayTypeIndex = 0;
	
	/**
	 * Callbacks are built at field initialization with this activity, so every later request
	 * reports back to the same instance.
	 */
	AccountListCallback accountListCallback = new LoanRepayConfirmNextAccountListCallback(this);
	BalanceCallback balanceCallback = new LoanRepayConfirmNextBalanceCallback(this);
	ResponseListener repayCallback = new LoanRepayConfirmNextRepayCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.loan_repay_confirm_next);
		
		repayAcctView = (TextView) findViewById(R.id.loanAcctNum);
		repayAcctView.setOnClickListener(new LoanRepayConfirmNextAccountClickListener(this));
		
		balanceView = (TextView) findViewById(R.id.acctbal);
		balanceView.setOnClickListener(new LoanRepayConfirmNextBalanceClickListener(this));
		
		repayTypeView = (TextView)findViewById(R.id.repay_type);
		repayTypeView.setOnClickListener(new LoanRepayConfirmNextTypeClickListener(this));
		
		amountInput = (EditText) findViewById(R.id.amount);
	
		passwordInput = (EditText) findViewById(R.id.pass);
		
		confirmButton = (Button) findViewById(R.id.button_ok);
		confirmButton.setOnClickListener(new LoanRepayConfirmNextSubmitListener(this));

		// The extras supply the loan account, contract number and three amounts; each amount gets
		// a yuan suffix, e.g. "1200.5" becomes "1200.5元".
		intentExtras = this.getIntent().getExtras();
		
		itemValues = new String[itemLabels.length];
		itemValues[0] = intentExtras.getString("loanAcct");
		itemValues[1] = intentExtras.getString("loanCtrctNb");
		itemValues[2] = intentExtras.getString("creditAmt") + "元";
		itemValues[3] = intentExtras.getString("paymentAmt") + "元";
		itemValues[4] = intentExtras.getString("overdueInterest") + "元";
		
		if (intentExtras != null) {
			menuTitle = intentExtras.getString("menuTitle");
			
			if(menuTitle != null)
				((TextView) findViewById(R.id.title)).setText(menuTitle);
		}

		populateList();
	}
	
	/**
	 * Builds one map per label with the keys LeftItemText and RightItemText and binds them through
	 * SimpleAdapter to default_info_list_item. It then sizes the ListView to its rows via
	 * AppUtils.adjustListViewHeight.
	 */
	private void populateList() {
		accountList = (ListView) findViewById(R.id.acctMagList);

		listItems = new ArrayList();
		
		for (int i = 0; i < itemLabels.length; i++) {
			HashMap map = new HashMap();
			map.put("LeftItemText", itemLabels[i] + ":");
			map.put("RightItemText", itemValues[i]);
			
			listItems.add(map);
		}
		
		listAdapter = new SimpleAdapter(this,
				listItems,
				R.layout.default_info_list_item,
				new String[] { "LeftItemText", "RightItemText" },
				new int[] { R.id.LeftItemText, R.id.RightItemText });
		
		accountList.setAdapter(listAdapter);
		accountList.invalidate();
		
		AppUtils.adjustListViewHeight(accountList);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * queryFlag is sent as the string "true"; the account list result goes to accountListCallback.
	 */
	public final void requestAccountList() {
		AppUtils.showProgress(context);
		
		AccountListRequest req = new AccountListRequest();
		req.queryFlag = "true";
		TaskDispatcher.getInstance().execute(req, accountListCallback);
	}

	/**
	 * Checks, in this order, the account, the type, that an amount is present, that the amount is
	 * valid, and the password; the first failure shows its message and nothing is sent.
	 */
	public final void submitRepay() {
		amount = amountInput.getText().toString();
		password = passwordInput.getText().toString();
		String repayType = repayTypeView.getText().toString();
		
		if (AppUtils.isEmpty(repayAcct)) {
			AppUtils.showMessageDialog(context, "请选择还款账号");
		}else if (AppUtils.isEmpty(repayType)) {
			AppUtils.showMessageDialog(context, "请选择还款类型");
		} else if (AppUtils.isEmpty(amount)) {
			AppUtils.showMessageDialog(context, "请输入还款金额");
		} else if (!AppUtils.isValidAmount(amount)) {
			AppUtils.showMessageDialog(context, "请输入合法的还款金额");
		} else if (AppUtils.isEmpty(password)) {
			AppUtils.showMessageDialog(context, "请输入交易密码");
		} else {
			AppUtils.showProgress(context);
			
			// loanSeq falls back to an empty string when the extra is absent; the amount goes
			// through formatMoneyTwoDecimals and the password through sha1Hex before sending.
			String[][] params = new String[][]{{"serviceType","MBS5000370"},{"repayAcct",repayAcct},
					{"loanSeq",intentExtras.getString("loanSeq")==null?"":intentExtras.getString("loanSeq")},{"loanAcct",intentExtras.getString("loanAcct")},
					{"loanCtrctNb",intentExtras.getString("loanCtrctNb")},{"totalAmt",AppUtils.formatMoneyTwoDecimals(amount)},
					{"payPwd",AppUtils.sha1Hex(password)}};
			ServiceRequest req = new ServiceRequest(params);
      	    TaskDispatcher.getInstance().execute(req, repayCallback);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Result code 11 is passed up with setResult(11) before finishing, so the screen that
		// started this one receives the same code.
		if (resultCode==11) {
			
			setResult(11);
			finish();
			
		}else if(resultCode==1333){
			
			//返回还款账号信息
			if (data!=null) {
				
				Bundle bd = data.getExtras();
				
				if (bd!=null) {
					
					// repayAcct first takes the account shown before the pick. If the picked
					// account differs, the balance is cleared and repayAcct switches; e.g. shown
					// "A", picked "B" clears the balance and sets "B", while picking "A" again
					// keeps the balance.
					repayAcct = repayAcctView.getText().toString();
					
					repayAcctView.setText(bd.getString("search_acct"));
					
					if (!repayAcct.equals(bd.getString("search_acct"))) {
						balanceView.setText("");
						repayAcct = bd.getString("search_acct");
					}
				}
			}
		}
	}
}
