package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.trans.callback.ResponseListener;
import com.bridetor.hebei.trans.response.Response;
import com.bridetor.hebei.util.AppUtils;

final class AccountDetailResponseHandler implements ResponseListener
{

	final LoanInquiryAccountList list;

	AccountDetailResponseHandler(LoanInquiryAccountList list)
	{
		super();

		this.list = list;
	}

	public final void onResponse(Response response)
	{
		AppUtils.cancelProgress();
		String errorCode = response.resultCode;
		if (errorCode.equals(RequestManager.errorCode_success))
		{
			// The detail screen reads this array in this order for menu 0. Amounts get 元 and dates
			// are formatted; a missing amount becomes the text "null元".
			String[] inParams = new String[] {
					(String) response.fields.get("repayCardAcctNb"),// repayCardAcctNb 
					(String) response.fields.get("loanCtrctNb"), // loanCtrctNb
					(String) response.fields.get("loanAmt") + "元", // loanAmt
					(String) response.fields.get("loanBal") + "元", // loanBal
					(String) response.fields.get("intrstRate"), // intrstRate
					AppUtils.formatYyyyMmDd((String) response.fields.get("loanProvDt")), //loanProvDt
					AppUtils.formatYyyyMmDd((String) response.fields.get("loanDueDt")), // loanDueDt
					(String) response.fields.get("loanTerm"), // loanTerm
					(String) response.fields.get("loanStatNm"), // loanStatNm
					(String) response.fields.get("loanTypNm"), // loanTypNm
					(String) response.fields.get("loanTyp"), //loanTyp
					(String) response.fields.get("loanBrchNmSt")// loanBrchNmSt
			};
			// 生成Intent
			Bundle bundle = new Bundle();

			// selectedIndex must be a valid position in both acctArray and typeArray.
			bundle.putString("loan_menu_acctnum", list.acctArray[list.selectedIndex]);

			bundle.putString("loan_menu_type", list.typeArray[list.selectedIndex]);

			bundle.putStringArray("right", inParams);
			bundle.putInt("menu",0);

			Intent intent = new Intent(list.context, LoanInquerySearchListDetails.class);
			// The title is taken from the visible title view.
			bundle.putString("menuTitle", list.titleView.getText().toString());
			intent.putExtras(bundle);

			list.startActivityForResult(intent, 10);
			
		} else
		{
			AppUtils.showErrorDialog(list.context, response.resultCode, "提示", response.message);
		}
	}
}
