package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

/**
 * 贷款账号选择: flag 0 查账户明细, 1-3 进入日期查询, 5 进入贷款归还
 */
final class AccountListItemClickListener implements AdapterView.OnItemClickListener {
	final LoanInquiryAccountList list;

	AccountListItemClickListener(LoanInquiryAccountList list) {
		this.list = list;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (AppUtils.isDoubleClick()) {
			return;
		}
		if (list.flag == 0) {
			// AccountDetailResponseHandler reads the account and type at selectedIndex.
			list.selectedIndex = position;
			AppUtils.showProgress(list.context);
			// 账户明细查询: MBS5000220 is inferred; it follows MBS5000210 (账号列表) and
			// precedes MBS5000230-250 (明细/计划/逾期), which send loanAcct the same way.
			String[][] params = { { "serviceType", "MBS5000220" }, { "loanAcct", list.acctArray[position] } };
			TaskDispatcher.getInstance().sendRequest(new ServiceRequest(params), list.queryCallback);
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("loan_menu_acctnum", list.acctArray[position]);
		bundle.putString("loan_menu_type", list.typeArray[position]);
		bundle.putString("menuTitle", list.titleView.getText().toString());
		Intent intent;
		if (list.flag == 5) {
			intent = new Intent(list.context, LoanRevolvingCreditRepayFirst.class);
		} else {
			// 1 还款明细, 2 还款计划, 3 逾期明细
			bundle.putInt("menu", list.flag);
			intent = new Intent(list.context, LoanInquerySearch.class);
		}
		intent.putExtras(bundle);
		list.startActivityForResult(intent, 10);
	}
}
