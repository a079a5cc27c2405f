/*
 * Handles the reply to an account-detail query. On a success code it gathers twelve loan fields
 * into a string array, adds the currency suffix to the two amounts and reformats the two dates. It
 * then opens the detail screen with that array and the selected account and type. Any other code
 * shows the reply's error text in a dialog.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class AccountDetailResponseHandler implements ResponseListener
{

	final LoanInquiryAccountList list;

	AccountDetailResponseHandler(LoanInquiryAccountList list)
	{
		super();

		this.list = list;
	}

	@Override
	public final void onResponse(Response response)
	{
		AppUtils.cancelProgress();
		String errorCode = response.msgProCd;
		// A reply succeeds only when its code equals RequestManager.zeroPassword; a null msgProCd
		// makes equals throw here.
		if (errorCode.equals(RequestManager.zeroPassword))
		{
			String[] inParams = new String[] {
					(String) response.extraFields.get("repayCardAcctNb"),// repayCardAcctNb 
					(String) response.extraFields.get("loanCtrctNb"), // loanCtrctNb
					(String) response.extraFields.get("loanAmt") + "元", // loanAmt
					(String) response.extraFields.get("loanBal") + "元", // loanBal
					(String) response.extraFields.get("intrstRate"), // intrstRate
					AppUtils.formatYyyyMmDd((String) response.extraFields.get("loanProvDt")), //loanProvDt
					AppUtils.formatYyyyMmDd((String) response.extraFields.get("loanDueDt")), // loanDueDt
					(String) response.extraFields.get("loanTerm"), // loanTerm
					(String) response.extraFields.get("loanStatNm"), // loanStatNm
					(String) response.extraFields.get("loanTypNm"), // loanTypNm
					(String) response.extraFields.get("loanTyp"), //loanTyp
					(String) response.extraFields.get("loanBrchNmSt")// loanBrchNmSt
			};
			// 生成Intent
			Bundle bundle = new Bundle();

			// selectedIndex must be a valid position in both acctArray and typeArray, which are
			// read at the same index.
			bundle.putString("loan_menu_acctnum", list.acctArray[list.selectedIndex]);

			bundle.putString("loan_menu_type", list.typeArray[list.selectedIndex]);

			bundle.putStringArray("right", inParams);
			bundle.putInt("menu",0);

			Intent intent = new Intent(list.context, LoanInquerySearchListDetails.class);
			bundle.putString("menuTitle", list.titleView.getText().toString());
			intent.putExtras(bundle);

			// Request code 10 is the same one used by the other screens in this package when they
			// open a list or detail screen.
			list.startActivityForResult(intent, 10);
			
		} else
		{
			AppUtils.showErrorDialog(list.context, response.msgProCd, "提示", response.msgDesc);
		}
	}
}
