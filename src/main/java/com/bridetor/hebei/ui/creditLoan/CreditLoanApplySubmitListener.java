/*
 * Validates the loan application form and submits it. It copies each field from the activity's
 * views into the activity's own fields, then checks them in a fixed order and stops at the first
 * problem. When every check passes it sends an 11-row key and value request, and
 * CreditLoanApplyResponseListener handles the reply.
 */
package com.bridetor.hebei.ui.creditLoan;

import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;

import java.lang.reflect.Array;

final class CreditLoanApplySubmitListener implements View.OnClickListener {
	final ActivityCreditLoanApply activity;

	CreditLoanApplySubmitListener(ActivityCreditLoanApply activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Only a trimmed value of exactly "男" gives gender code "1"; anything else gives "2", even
		// an untouched field. Likewise only "农贷宝" gives "ndb", and every other value, empty
		// included, gives "sdb".
		String sex = this.activity.genderView.getText().toString().trim();
		String genderCode = "";
		String productSort = this.activity.productTypeView.getText().toString()
				.trim();
		// The choice listeners write the option followed by a space, so the trim above is what
		// lets these equals checks match.
		if (sex.equals("男"))
			genderCode = "1";
		else
			genderCode = "2";
		if (productSort.equals("农贷宝")) {
			productSort = "ndb";
		} else
			productSort = "sdb";

		// These values are stored on the activity before validation, so they remain there even
		// when a check fails.
		this.activity.name = this.activity.nameView.getText()
				.toString();
		this.activity.city = this.activity.cityView.getText()
				.toString();
		this.activity.county = this.activity.countyView.getText()
				.toString();
		this.activity.address = this.activity.addressView.getText()
				.toString();
		this.activity.mobile = this.activity.mobileView.getText()
				.toString();

		this.activity.limit = this.activity.limitView.getText()
				.toString();
		this.activity.term = this.activity.termView.getText()
				.toString();
		this.activity.purpose = this.activity.purposeView.getText()
				.toString();

		// Only the first failing check shows a message. The city and county checks test the
		// displayed text, while the request itself sends the cityCode and countyCode stored by the
		// choice listeners.
		if (AppUtils.isEmpty(this.activity.name))
			AppUtils.showMessageDialog(this.activity.context, "请输您的姓名");
		else if (AppUtils.isEmpty(this.activity.city))
			AppUtils.showMessageDialog(this.activity.context, "请选择入市地址");
		else if (AppUtils.isEmpty(this.activity.county))
			AppUtils.showMessageDialog(this.activity.context, "请选择入市县地址");
		else if (AppUtils.isEmpty(this.activity.address))
			AppUtils.showMessageDialog(this.activity.context, "请输入街道地址");
		else if (AppUtils.isEmpty(this.activity.mobile))
			AppUtils.showMessageDialog(this.activity.context, "请输入手机号");
		else if (AppUtils.isEmpty(this.activity.limit))
			AppUtils.showMessageDialog(this.activity.context, "请输入申请额度");
		else if (AppUtils.isEmpty(this.activity.term))
			AppUtils.showMessageDialog(this.activity.context, "请输入申请期限");
		else if (AppUtils.isEmpty(this.activity.purpose))
			AppUtils.showMessageDialog(this.activity.context, "请输入借款用途");
		else if (Integer.parseInt(this.activity.limit) % 100 != 0) {
			// The limit must be a whole multiple of 100: 2500 passes, but 2550 fails because 2550
			// % 100 is 50.
			AppUtils.showMessageDialog(this.activity.context, "申请额度必须为整百");
		} else if ((Integer.parseInt(this.activity.term) > 36)
				|| (Integer.parseInt(this.activity.term) <= 0)) {
			// The term must be from 1 to 36 inclusive: 1 and 36 pass, while 0 and 37 fail.
			AppUtils.showMessageDialog(this.activity.context, "申请期限在1-36之间");
		} else {
			// Progress is shown here and hidden by CreditLoanApplyResponseListener when the reply
			// arrives.
			AppUtils.showProgress(this.activity.context);
			// The dimensions {11, 2} give eleven rows of key and value. Every row index below must
			// stay within 0 to 10, so adding a parameter means raising the first dimension.
			String[][] params = (String[][]) Array.newInstance(String.class,
					new int[] { 11, 2 });
			params[0][0] = "serviceType";
			params[0][1] = "MBS1200010";
			params[1][0] = "cstNm";
			params[1][1] = this.activity.name;

			params[2][0] = "gender";
			params[2][1] = genderCode;
			params[3][0] = "city";
			params[3][1] = this.activity.cityCode;
			params[4][0] = "county";
			params[4][1] = this.activity.countyCode;
			params[5][0] = "address";
			params[5][1] = this.activity.address;
			params[6][0] = "applyLimit";
			params[6][1] = this.activity.limit;
			params[7][0] = "applyTerm";
			params[7][1] = this.activity.term;
			params[8][0] = "mobile";
			params[8][1] = this.activity.mobile;
			params[9][0] = "applyUse";
			params[9][1] = this.activity.purpose;
			params[10][0] = "productsort";
			params[10][1] = productSort;
			// The response listener keeps a reference to this listener and reaches the activity
			// through it, so that it can finish the form after success.
			ServiceRequest request = new ServiceRequest(params);
			TaskDispatcher.getInstance().sendRequest(request,
					new CreditLoanApplyResponseListener(this));
		}
	}
}
