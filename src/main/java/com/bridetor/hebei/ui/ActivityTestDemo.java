/*
 * Bank branch lookup form. The user picks a bank, then a province, then a city from lists held in
 * LocalBankRepository, can type a keyword, and submits a branch query through TaskDispatcher. Each
 * picker is ActivityBankDATA1, started with request code 2, 3 or 4 and a matching flag_bank extra.
 * onActivityResult copies the chosen name into the matching view and the chosen id into orgId,
 * provinceId or cityId. The query reply goes to the BankListResponseHandler held in callback.
 * Result codes 11 and 19 are passed back to the caller and close this form.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.cache.BankOpenInfo;
import com.bridetor.hebei.cache.LocalBankRepository;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.request.BankQueryRequest;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;

public class ActivityTestDemo extends ActivityBase implements View.OnClickListener,
		TabHost.OnTabChangeListener {

	TabHost tabHost;

	TextView bankOpenView;
	TextView bankProView;
	TextView bankCityView;
	EditText bankKeyInput;
	RelativeLayout limitLayout2;
	RelativeLayout limitLayout3;
	RelativeLayout limitLayout4;
	RelativeLayout limitLayout5;
	Button limitButton;
	TextView text4View;

	/**
	 * Id of the chosen bank; it is set only in onActivityResult from picker result 17 or 1111 and
	 * is sent as request.bankId.
	 */
	String orgId;
	String provinceId;
	Context context = this;
	/**
	 * Starts as empty rather than null and is reset to empty when a different province is picked,
	 * so a query can go out with an empty city id.
	 */
	String cityId = "";

	private int state = 0;
	private final int nineValue = 9;
	private final int seventeenValue = 17;
	private final int sixteenValue = 16;

	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 11 is forwarded with setResult(11) so that the screen that started this one can close as
		// well, as ActivitySetting does.
		if (resultCode == 11) { // 结果码为11时结束
			setResult(11);
			this.finish();
			return;
		}

		// A cancelled picker leaves all selections unchanged, and returning here keeps data from
		// being read below.
		if (resultCode == RESULT_CANCELED) {
			return;
		}

		Bundle extras;
		Intent intent;

		switch (requestCode) {
		// Bank picker. Results 17 and 1111 carry the chosen bank under different extra keys, while
		// 2222 hands the picker's whole result intent back to the caller with code 19 and closes
		// this form.
		case 2:
			extras = data.getExtras();
			switch (resultCode) {
			case 17:
				bankOpenView.setText(extras.getString("outer_gather_org"));
				orgId = extras.getString("outer_gather_orgid");
				System.out.println("outer_gather_orgid = " + orgId);
				break;
			case 1111:
				bankOpenView.setText(extras.getString("banktype"));
				orgId = extras.getString("bankId");
				System.out.println(orgId);
				break;
			case 2222:
				setResult(19, data);
				finish();
				break;
			default:
				break;
			}
			break;
		case 3:
			extras = data.getExtras();
			// If a province was already chosen and the new one differs, the old city no longer
			// fits and is cleared; picking the same province again keeps the city.
			String selectedProvinceName = bankProView.getText().toString();
			if (AppUtils.isEmpty(selectedProvinceName)== false && !selectedProvinceName.equals(extras.getString("banktype"))) {
				bankCityView.setText("");
				cityId = "";
			}
			bankProView.setText(extras.getString("banktype"));
			provinceId = extras.getString("bankId");
			break;
		case 4:
			extras = data.getExtras();
			bankCityView.setText(extras.getString("banktype"));
			cityId = extras.getString("bankId");
			break;

		case 6:

			// Under request code 6 only the org name and id are copied into a fresh intent, which
			// goes back to the caller with code 19, the same code as bank picker result 2222.
			intent = new Intent();

			extras = new Bundle();
			Bundle pickerExtras = data.getExtras();
			extras.putString("outer_gather_org",
					pickerExtras.getString("outer_gather_org"));
			extras.putString("outer_gather_orgid",
					pickerExtras.getString("outer_gather_orgid"));
			intent.putExtras(extras);

			setResult(19, intent);
			finish();

			break;
		}
	}

	public void onClick(final View v) {
		if (AppUtils.isDoubleClick()) {
			return;
		}

		try {
			int viewId = v.getId();
			// One intent aimed at the ActivityBankDATA1 list picker serves all three pickers;
			// flag_bank and the request code tell the picker and onActivityResult which list is in
			// use.
			Intent intent = new Intent();
			intent.setClass(context, ActivityBankDATA1.class);
			Bundle extras;
			switch (viewId) {
			case R.id.banklimit_rela2: // 开户行所在银行
				AppUtils.showProgress(context);
				extras = new Bundle();
				
				LocalBankRepository bankRepository = LocalBankRepository.getInstance(context);
				ArrayList<BankOpenInfo> openBankList = bankRepository.getBankOpenInfos("0");
				int orderCnt = openBankList.size();
				
				
				// The six lists are parallel, so index i in each describes the same BankOpenInfo
				// entry read under key "0"; with three entries, each list holds three strings.
				ArrayList<String> provincelist = new ArrayList<String>();
				ArrayList<String> remotelist = new ArrayList<String>();
				ArrayList<String> ptyidlist = new ArrayList<String>();
				ArrayList<String> idlist = new ArrayList<String>();
				ArrayList<String> typelist = new ArrayList<String>();
				ArrayList<String> pidlist = new ArrayList<String>();
				for(int i=0; i<orderCnt; i++) {
					BankOpenInfo openBankInfo = openBankList.get(i);
					provincelist.add(openBankInfo.getName());
					remotelist.add(openBankInfo.getRemote());
					ptyidlist.add(openBankInfo.getPartyId());
					idlist.add(openBankInfo.getRowId());
					typelist.add(openBankInfo.getType());
					pidlist.add(openBankInfo.getParentId());
				} 
				
				extras.putStringArrayList("provincelist", provincelist);
				extras.putStringArrayList("remotelist", remotelist);
				extras.putStringArrayList("ptyidlist", ptyidlist);
				extras.putStringArrayList("idlist", idlist);
				extras.putStringArrayList("typelist", typelist);
				extras.putStringArrayList("pidlist", pidlist);
				
				intent.putExtras(extras);

				intent.putExtra("flag_bank", 2);
				// The progress indicator is cancelled right after the picker starts, because the
				// list was built synchronously above.
				startActivityForResult(intent, 2);
				AppUtils.cancelProgress();
				break;
			case R.id.banklimit_rela3:
				AppUtils.showProgress(context);
				extras = new Bundle();
				
				LocalBankRepository provinceRepository = LocalBankRepository.getInstance(context);
				ArrayList<String> provinceNames = provinceRepository.getProvinceNames();
				extras.putStringArrayList("provincelist", provinceNames);
				intent.putExtras(extras);

				intent.putExtra("flag_bank", 3);
				startActivityForResult(intent, 3);
				AppUtils.cancelProgress();
				break;
			case R.id.banklimit_rela4:
				// The city list is looked up by provinceId, which is set only by a province pick, so
				// the province must be chosen first.
				if (AppUtils.isEmpty(bankProView.getText().toString())) {
					AppUtils.showDialogWithBack(context, "提示", "请选择开户行所在省");
					break;
				}

				AppUtils.showProgress(context);
				extras = new Bundle();
				
				LocalBankRepository cityRepository = LocalBankRepository.getInstance(context);
				ArrayList<String> cityNames = cityRepository.getCityNamesByProvinceCode(this.provinceId);
				// Cities also go under the provincelist key, so the picker reads every list from
				// the same key.
				extras.putStringArrayList("provincelist", cityNames);
				intent.putExtras(extras);

				intent.putExtra("flag_bank", 4);
				startActivityForResult(intent, 4);
				AppUtils.cancelProgress();
				break;
			case R.id.banklimit_button: // 点击查询
				// Shared flag in AppUtils: while it is true, further taps on the query button do
				// nothing. It is set before the checks below run.
				if (AppUtils.dialogShown) {
					return;
				}
				AppUtils.dialogShown = true;

				String bankopenDesc = bankOpenView.getText().toString();
				String bankproDesc = bankProView.getText().toString();
				String bankcityDesc = bankCityView.getText().toString();

				if (AppUtils.isEmpty(bankopenDesc)) {
					AppUtils.showDialogWithBack(context, "提示", "请选择开户行所在银行");
					break;
				}

				AppUtils.logDebug("bankOpenText = " + bankopenDesc);

				if (AppUtils.isEmpty(bankproDesc)) {
					AppUtils.showDialogWithBack(context, "提示", "请选择开户行所在省");
					break;
				}
				// City is optional for orgId 314 or 402; every other bank needs a chosen city
				// before the query is sent.
				if (!orgId.equals("314") && !orgId.equals("402")) {
					if (AppUtils.isEmpty(bankcityDesc)) {
						AppUtils.showDialogWithBack(context, "提示",
								"请选择开户行所在城市");
						break;
					}
				}

				AppUtils.showProgress(context);
				BankQueryRequest request = new BankQueryRequest();
				request.bankId = this.orgId;// 机构号
				request.bankName = bankKeyInput.getText().toString();
				request.provinceId = this.provinceId;// 开户行所在省
				request.cityId = this.cityId;// 开户行所在市
				request.queryType = "1";
				request.pageSize = "10";

				// The reply arrives in callback; this method does not cancel the progress shown
				// above.
				TaskDispatcher.getInstance().requestBankList(request, callback);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			AppUtils.logDebug("" + e.getMessage());
		}
	}

	/**
	 * Field initialisers run when the activity is constructed, so callback is set before any click
	 * even though it is declared after onClick.
	 */
	BankListCallback callback = new BankListResponseHandler(this);

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_test_demo);

		this.bankOpenView = (TextView) this.findViewById(R.id.bankopen);
		this.bankProView = (TextView) this.findViewById(R.id.bankpro);
		this.bankCityView = (TextView) this.findViewById(R.id.bankcity);
		this.bankKeyInput = (EditText) this.findViewById(R.id.bankkey);
		this.text4View = (TextView) this.findViewById(R.id.text4);
		this.limitLayout2 = (RelativeLayout) this
				.findViewById(R.id.banklimit_rela2);
		this.limitLayout3 = (RelativeLayout) this
				.findViewById(R.id.banklimit_rela3);
		this.limitLayout4 = (RelativeLayout) this
				.findViewById(R.id.banklimit_rela4);
		this.limitLayout5 = (RelativeLayout) this
				.findViewById(R.id.banklimit_rela5);
		this.limitButton = (Button) this.findViewById(R.id.banklimit_button);

		this.limitLayout2.setOnClickListener(this);
		this.limitLayout3.setOnClickListener(this);
		this.limitLayout4.setOnClickListener(this);
		// limitLayout5 is looked up but gets no click listener, so taps on it do nothing.
		this.limitButton.setOnClickListener(this);
	}

	/**
	 * Switches to tab index 0 when tab2 is chosen and to index 1 for any other tab id.
	 */
	public void onTabChanged(String tabId) {
		if (tabId.equals("tab2")) {
			tabHost.setCurrentTab(0);
		} else {
			tabHost.setCurrentTab(1);
		}
	}

}
