/*
 * Builds a branch query from picks made on ActivityBankDATA1 screens. Each picker row starts that
 * screen with a flag_bank value equal to its request code (2 for bank, 3 for province, 4 for
 * city). onActivityResult puts the chosen "banktype" name into the row's text view and the
 * "bankId" value into bankTypeId, bankProId or bankCityId. The submit handler reads those ids for
 * the fuzzy tab, or only the typed number for the exact tab. Result code 6 relays a chosen branch
 * back to this screen's caller.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.cache.LocalBankRepository;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.request.BankQueryRequest;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;

/**
 * Branch lookup form with two tabs. Tab 0 queries by bank type, province, city and an optional
 * keyword. Tab 1 queries by a 12-character branch number. Both send a BankQueryRequest through
 * execute, and the reply goes to BankLimitCallback.
 */
public class ActivityBankLimit extends ActivityBase implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener,
		TabHost.OnTabChangeListener {

	EditText bankNumEdit;
	TextView bankOpenView;
	TextView bankProView;
	TextView bankCityView;
	EditText bankKeyEdit;

	RelativeLayout openBankRow;
	RelativeLayout cityRow;
	RelativeLayout proRow;

	TabHost tabHost;
	Button submitButton;
	Context context = this;
	private int tabState = 0;
	private boolean isIntime;

	String bankTypeId;
	String bankProId;
	String bankCityId;
	BankListCallback queryCallback = new BankLimitCallback(
			this);

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {

			// Answer from the bank-type picker started with request code 2. data is read without a
			// null check, so the picker must return an intent.
			case 2: {
				Bundle bundle = data.getExtras();
				ActivityBankLimit.this.bankOpenView.setText(bundle
						.getString("banktype"));
				bankTypeId = bundle.getString("bankId");
				break;
			}
			case 3: {

				Bundle bundle = data.getExtras();

				// 省份变化时清空已选城市
				if (!AppUtils.isEmpty(bankProView.getText().toString())) {
					if (!bankProView
							.getText()
							.toString()
							.equals(bundle.getString("banktype"))) {
						bankCityView.setText("");
					}
				}
				ActivityBankLimit.this.bankProView.setText(bundle
						.getString("banktype"));
				bankProId = bundle.getString("bankId");
				break;
			}

			case 4: {

				Bundle bundle = data.getExtras();
				ActivityBankLimit.this.bankCityView.setText(bundle
						.getString("banktype"));
				bankCityId = bundle.getString("bankId");
				break;
			}

			// Copies only the two outer_gather_org keys into a fresh intent and closes with
			// RESULT_OK, so the caller receives the branch chosen further down.
			case 6: {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				Bundle pundle = data.getExtras();
				bundle.putString("outer_gather_org",
						pundle.getString("outer_gather_org"));
				bundle.putString("outer_gather_orgid",
						pundle.getString("outer_gather_orgid"));
				intent.putExtras(bundle);
				this.setResult(RESULT_OK, intent);
				finish();

				break;
			}

			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_bank_address);

		View tabLayout = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_bg, null);
		((TextView) tabLayout.findViewById(R.id.tab_label)).setText("模糊查询");
		View tabLayout2 = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_bg, null);
		((TextView) tabLayout2.findViewById(R.id.tab_label)).setText("精确查询");

		// setup() must run before addTab when the TabHost is found by id rather than hosted by a
		// TabActivity.
		tabHost = (TabHost) findViewById(R.id.banklimit_tab);
		tabHost.setup();
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(tabLayout)
				.setContent(R.id.banklimit_tab1));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(tabLayout2)
				.setContent(R.id.banklimit_tab2));
		tabHost.setCurrentTab(0);

		bankNumEdit = (EditText) findViewById(R.id.banknum);

		bankOpenView = (TextView) findViewById(R.id.bankopen);

		bankProView = (TextView) findViewById(R.id.bankpro);

		bankCityView = (TextView) findViewById(R.id.bankcity);

		bankKeyEdit = (EditText) findViewById(R.id.bankkey);
		openBankRow = (RelativeLayout) findViewById(R.id.banklimit_rela2);
		proRow = (RelativeLayout) findViewById(R.id.banklimit_rela3);
		cityRow = (RelativeLayout) findViewById(R.id.banklimit_rela4);
		rela5Row = (RelativeLayout) findViewById(R.id.banklimit_rela5);
		submitButton = (Button) findViewById(R.id.banklimit_button);

		openBankRow.setOnClickListener(this);
		proRow.setOnClickListener(this);
		cityRow.setOnClickListener(this);
		tabHost.setOnTabChangedListener(this);

		submitButton.setOnClickListener(this);

	}

	RelativeLayout rela5Row;

	public void onClick(View v) {
		if (!AppUtils.isDoubleClick()) {
			switch (v.getId()) {
			case R.id.banklimit_rela2:
				Intent intent2 = new Intent();
				intent2.setClass(context, ActivityBankDATA1.class);
				Bundle bundle2 = new Bundle();
				ArrayList list2 = LocalBankRepository.getInstance(context)
						.getBankTypes();
				// ActivityBankDATA1 gets flag 2 with no "idlist" here. It therefore reads its rows
				// from the top of the local bank tree, not from this list.
				bundle2.putStringArrayList("provincelist", list2);
				intent2.putExtras(bundle2);
				intent2.putExtra("flag_bank", 2);
				startActivityForResult(intent2, 2);
				break;

			case R.id.banklimit_rela3:

				Intent intent3 = new Intent();
				intent3.setClass(context, ActivityBankDATA1.class);
				Bundle bundle3 = new Bundle();
				ArrayList list3 = LocalBankRepository.getInstance(context)
						.getProvinceNames();
				bundle3.putStringArrayList("provincelist", list3);
				intent3.putExtras(bundle3);
				intent3.putExtra("flag_bank", 3);
				startActivityForResult(intent3, 3);
				break;

			case R.id.banklimit_rela4:

				// The city list is fetched by bankProId, so a province must be chosen first.
				if (AppUtils.isEmpty(bankProView.getText().toString())) {
					AppUtils.showDialogWithBack(context, "提示", "请选择开户行所在省");
					break;
				}
				Intent intent4 = new Intent();
				intent4.setClass(context, ActivityBankDATA1.class);
				Bundle bundle4 = new Bundle();
				ArrayList list4 = LocalBankRepository.getInstance(
						context).getCityNamesByProvinceCode(bankProId);
				bundle4.putStringArrayList("provincelist", list4);
				intent4.putExtras(bundle4);
				intent4.putExtra("flag_bank", 4);
				startActivityForResult(intent4, 4);

				break;

			case R.id.banklimit_button:
				// AppUtils.dialogShown is a shared flag. A press while it is true is ignored, and
				// it is set true before any check below runs.
				if (!AppUtils.dialogShown) {
					AppUtils.dialogShown = true;
				} else {
					break;
				}
				String openBank = bankOpenView.getText().toString();
				String proView = bankProView.getText().toString();
				String cityView = bankCityView.getText().toString();
				// getCurrentTab picks the query form: 0 is the fuzzy search by location, and any
				// other value is the exact number search.
				if (tabHost.getCurrentTab() == 0) {
					AppUtils.logDebug("tabeHost = "
							+ tabHost.getCurrentTab());

					// Bank, province and city are checked in that order, and the first empty one
					// stops the submit with a dialog. The keyword may be empty.
					if (AppUtils.isEmpty(openBank)) {
						AppUtils.showDialogWithBack(context, "提示",
								"请选择开户行所在银行");
						break;
					}

					if (AppUtils.isEmpty(proView)) {
						AppUtils.showDialogWithBack(context, "提示",
								"请选择开户行所在省");
						break;
					}

					if (AppUtils.isEmpty(cityView)) {
						AppUtils.showDialogWithBack(context, "提示",
								"请选择开户行所在城市");
						break;
					}

					AppUtils.showProgress(context);
					BankQueryRequest request = new BankQueryRequest();

					request.bankId = bankTypeId;
					request.bankName = bankKeyEdit.getText().toString();
					request.provinceId = bankProId;
					request.cityId = bankCityId;
					// First page: rows start at 1, ten per page.
					request.startIndex = "1";
					request.pageSize = "10";

					TaskDispatcher.getInstance().execute(request,
							queryCallback);
				} else {
					AppUtils.logDebug("tabeHost = "
							+ tabHost.getCurrentTab());
					String bankNum = bankNumEdit.getText().toString();
					if (AppUtils.isEmpty(bankNum)) {
						AppUtils
								.showDialogWithBack(context, "提示", "开户行行号不能为空");
						break;
					}

					// Example: an 11-character number such as "12345678901" is rejected; only
					// exactly 12 characters pass.
					if (bankNum.length() != 12) {
						AppUtils
								.showDialogWithBack(context, "提示", "开户行行号长度为12位");
						break;
					}

					AppUtils.showProgress(context);
					BankQueryRequest request = new BankQueryRequest();
					// The exact query carries the branch number in bankId and empty strings in
					// every other field.
					request.bankId = bankNum;
					request.bankName = "";
					request.provinceId = "";
					request.cityId = "";
					request.startIndex = "";
					request.pageSize = "";
					TaskDispatcher.getInstance().execute(request,
							queryCallback);

				}

				break;

			}

		}
	}

	/**
	 * Any tag other than "tab1" selects tab 1.
	 */
	public void onTabChanged(String arg0) {
		if (arg0.equals("tab1")) {
			tabHost.setCurrentTab(0);
		} else {
			tabHost.setCurrentTab(1);
		}

	}

	/**
	 * Copies isChecked into isIntime and logs it.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			isIntime = true;
			AppUtils.logDebug("isIntime = " + isIntime);
		} else {
			isIntime = false;
			AppUtils.logDebug("isIntime = " + isIntime);
		}

	}

}
