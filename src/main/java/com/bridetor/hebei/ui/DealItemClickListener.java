/*
 * Opens ActivityAccountDealDetails for the tapped transaction with request code 1234. It passes
 * the account number shown on the list screen together with the deal's date, balance,
 * counterparty, remark and memo. The amount travels under debitAmt in both directions, signed so
 * that credits are positive and debits negative.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类实现了OnItemClickListener 接口。
 * 实现的接口为onItemClick()，当账户交易明细列表上的项目被选中时调用。
 * 它把所选项目对应的交易明细从ActivityAccountDealList传递到ActivityAccountDealDetails。
 */

final class DealItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityAccountDealList owner;

	DealItemClickListener(ActivityAccountDealList owner) {
		this.owner =  owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The account number is read from the on-screen text, not from the deal record.
		String accNum = owner.detailNumText.getText().toString();
		bundle.putString("mAcct", accNum);												//账户账号
		// position is the clicked row and indexes owner.deals in the adapter's order.
		bundle.putString("tranDt", owner.deals.get(position).tranDt);							//日期
		bundle.putString("bal", owner.deals.get(position).bal);								//余额
		bundle.putString("oppoAcct", owner.deals.get(position).oppoAcct);						//对方帐号
		bundle.putString("oppoAcctNm", owner.deals.get(position).oppoAcctNm);					//对方帐号名称
		bundle.putString("remark", owner.deals.get(position).remark);							//摘要
		bundle.putString("memo", owner.deals.get(position).memo);								//备注
		
		String creditFlag = owner.deals.get(position).loanCreditFlg == null ? "" : owner.deals.get(position).loanCreditFlg;
		// Credits pass creditAmt padded and without a sign.
		if(creditFlag.equals("C")){
			bundle.putString("debitAmt", AppUtils.padDecimal(owner.deals.get(position).creditAmt));							//存入金额
		}
		else{
			AppUtils.logDebug("inFodata.get(position).creditAmt" + owner.deals.get(position).creditAmt);
			// A debit that already starts with - is only padded; otherwise - is prepended, so "12"
			// becomes "-" followed by padDecimal("12").
			if(owner.deals.get(position).debitAmt.startsWith("-")){
				bundle.putString("debitAmt", AppUtils.padDecimal(owner.deals.get(position).debitAmt));							//支出金额
			}
			else{
				bundle.putString("debitAmt", "-" + AppUtils.padDecimal(owner.deals.get(position).debitAmt));							//支出金额
			}
			
			
		}
		
		Intent intent = new Intent(owner.context, ActivityAccountDealDetails.class);
		intent.putExtras(bundle);
		// Request code 1234 differs from the 10 used by the other list screens here.
		owner.startActivityForResult(intent, 1234);
		
	}

}
