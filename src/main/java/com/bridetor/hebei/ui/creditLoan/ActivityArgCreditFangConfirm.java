/*
 * Confirmation screen for drawing on a credit line. onCreate fills six label-value rows from the
 * intent extras and attaches listeners, defined in their own classes, to the ID type view and the
 * OK button. confirm checks the amount against the available limit, then the ID type, ID number
 * and password, and only then sends MBS1200020 with the password hashed. Results 11 or 3000 from a
 * child screen close this one.
 */
package com.bridetor.hebei.ui.creditLoan;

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
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 自助用信确认: 输入用信金额、证件与交易密码后提交
 */
public class ActivityArgCreditFangConfirm extends ActivityBase {
	Context context = this;
	/**
	 * Six labels, paired by index with the six rightValues built in onCreate; both arrays must
	 * keep the same order and length.
	 */
	String[] leftLabels = { "收款账号", "合约号", "贷款品种", "合约额度", "可用额度", "额度到期日" };
	String acctNb;
	String loanCtrctNb;
	String limitAmtAvailable;

	EditText amountEdit;
	EditText idNoEdit;
	EditText passEdit;
	// 证件类型: AppUtils.idCardTypes 的下标, -1 为未选
	int idType = -1;
	TextView idTypeView;

	/**
	 * 用信提交. Not in the tree: CreditFangConfirmResultListener reads payNb/loanDate/dueDate, not the
	 * reply of MBS5000350, so it is a service of its own; MBS1200020 follows MBS1200010 (贷款申请),
	 * the other service of this package.
	 */
	public final void confirm() {
		String amount = amountEdit.getText().toString().trim();
		String idNo = idNoEdit.getText().toString().trim();
		String pass = passEdit.getText().toString();
		// A blank or non-numeric amount becomes 0, which the first check below rejects.
		double value = 0;
		try {
			value = Double.parseDouble(amount);
		} catch (NumberFormatException e) {
			value = 0;
		}
		// -1 marks an unknown limit: a missing or unparsable limitAmtAvailable (null also makes
		// parseDouble throw, caught as Exception) switches off the upper-bound check.
		double available = -1;
		try {
			available = Double.parseDouble(limitAmtAvailable);
		} catch (Exception e) {
			available = -1;
		}
		// Checks run in order and stop at the first failure; e.g. amount 600 against an available
		// 500 fails the second check, while with available -1 any positive amount passes it.
		if (AppUtils.isEmpty(amount) || value <= 0) {
			AppUtils.showMessageDialog(context, "请输入用信金额");
		} else if (available >= 0 && value > available) {
			AppUtils.showMessageDialog(context, "用信金额不能大于可用额度");
		} else if (idType < 0) {
			AppUtils.showMessageDialog(context, "请选择证件类型");
		} else if (AppUtils.isEmpty(idNo)) {
			AppUtils.showMessageDialog(context, "请输入证件号码");
		} else if (pass.length() != 6) {
			AppUtils.showMessageDialog(context, "请输入6位交易密码");
		} else {
			AppUtils.showProgress(context);
			// Seven name-value pairs: the amount goes as typed after trimming, idType as its index
			// number, and the password only as AppUtils.sha1Hex.
			String[][] params = { { "serviceType", "MBS1200020" }, { "acctNb", acctNb },
					{ "loanCtrctNb", loanCtrctNb }, { "loanAmt", amount },
					{ "idType", String.valueOf(idType) }, { "idNo", idNo },
					{ "payPwd", AppUtils.sha1Hex(pass) } };
			TaskDispatcher.getInstance().sendRequest(new ServiceRequest(params),
					new CreditFangConfirmResultListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 or 3000 from a child screen is passed up unchanged and this screen closes.
		if (resultCode == 11 || resultCode == 3000) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arg_credit_fang_confirm);
		Bundle extras = getIntent().getExtras();
		acctNb = extras.getString("search_acct");
		loanCtrctNb = extras.getString("loanCtrctNb");
		limitAmtAvailable = extras.getString("limitAmtAvailable");
		// The limit values get 元 appended; e.g. ctrctLimit 5000 shows as 5000元.
		String[] rightValues = { acctNb, loanCtrctNb, extras.getString("loanTyp"),
				extras.getString("ctrctLimit") + "元", limitAmtAvailable + "元",
				extras.getString("validityDate") };

		ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < leftLabels.length; i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("LeftItemText", leftLabels[i] + ":");
			item.put("RightItemText", rightValues[i]);
			items.add(item);
		}
		ListView listView = (ListView) findViewById(R.id.acctMagList);
		listView.setAdapter(new SimpleAdapter(this, items, R.layout.default_info_list_item,
				new String[] { "LeftItemText", "RightItemText" },
				new int[] { R.id.LeftItemText, R.id.RightItemText }));
		AppUtils.adjustListViewHeight(listView);

		amountEdit = (EditText) findViewById(R.id.fang_amount);
		idNoEdit = (EditText) findViewById(R.id.fang_id_no);
		passEdit = (EditText) findViewById(R.id.fang_pass);
		idTypeView = (TextView) findViewById(R.id.fang_id_type);
		idTypeView.setOnClickListener(new IdTypePickerClickListener(this));
		((Button) findViewById(R.id.button_ok)).setOnClickListener(new ConfirmClickListener(this));
	}
}
