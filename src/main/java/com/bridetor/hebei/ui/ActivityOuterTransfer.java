/*
 * Input form for an outer transfer. onCreate binds the views, hides the real-time option when
 * transferMode is 1, and attaches one listener class per row or button. Child screens report back
 * through onActivityResult result codes: 1333 pay account, 13 payee, 14 memo, 19 payee bank, and
 * 11 to close. submitTransfer builds an OuterTransferRequest from the fields and, for bank "6400",
 * a rolling sequence number kept in PrefsUtil. queryPayees and queryAccountInfo show progress and
 * dispatch list requests to the handler fields. The static strings are shared by every instance.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.BannerListener;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.model.request.OuterTransferRequest;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

public class ActivityOuterTransfer extends ActivityBase {
	LayoutInflater inflater;
	TextView payAccountText;
	TextView remainText;
	Button gatherSpinnerButton;
	EditText gatherNumEdit;
	EditText gatherNameEdit;
	EditText moneyEdit;
	TextView memoText;
	TextView gatherOrgText;

	CheckBox autoCheckBox;
	CheckBox checkInTimeBox;
	TableRow numRow;
	TableRow balRow;
	TableRow memoRow;
	RelativeLayout orgRow;
	Button nextButton;
	String gatherOrgId;
	/**
	 * transferType is sent as "1" unless a listener changes it. isRapid is sent as a string and is
	 * forced to "false" when transferMode is 1.
	 */
	String transferType = "1";
	String isRapid = "false";

	Context context = this;
	/**
	 * Each response handler is built with this activity, so a reply can update the form's views.
	 */
	BalanceCallback remainListener = new BalanceListener(this);
	BannerListener transferListener = new SmsCodeResponseHandler(this);
	PayeeCallback payeeListListener = new PayeeListResponseHandler(this);
	AccountListCallback accountListListener = new AccountListResponseHandler(this);

	/**
	 * Static, so these values persist across instances. onActivityResult overwrites
	 * selectAccountHint with the previous account label before the new one is shown.
	 */
	static String selectAccountHint = "请选择付款账户";
	static String balanceQueryText = "进行余额查询";

	String handWorkPs;

	static String lastAccount = "";
	static String lastGatherNum = "";
	static String lastGatherName = "";
	static String lastMoney = "";
	static String lastMemo = "";
	static String lastBranch = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle extras;
		// Code 11 closes the form without setting a result.
		if (resultCode == 11) {
			this.finish();
		}

		else if (resultCode == 1333) {
			if (data != null) {
				extras = data.getExtras();
				if (extras != null) {
					selectAccountHint = payAccountText.getText().toString();
					payAccountText.setText(extras.getString("search_acct"));
					if (!selectAccountHint.equals(extras
							.getString("search_acct"))) {

						payAccountText.setTextColor(Color.BLACK);
						balanceQueryText = "进行余额查询";
						remainText.setTextColor(0xffcfcfcf);
						remainText.setText(balanceQueryText);
					}
				}
			}
		}

		else if (resultCode == 13) {
			if (data != null) {
				extras = data.getExtras();
				if (extras != null) {
					gatherOrgText.setTextColor(Color.BLACK);
					gatherNumEdit.setText(extras.getString("outer_gather_num"));
					gatherOrgId = extras.getString("outer_gather_orgid");
					gatherNameEdit.setText(extras.getString("outer_gather_nm"));
					gatherOrgText.setText(extras.getString("outer_gather_org"));
				}
			}
		}

		else if (resultCode == 14) {
			if (data != null) {
				extras = data.getExtras();
				if (extras != null) {
					memoText.setTextColor(Color.BLACK);
					memoText.setText(extras.getString("hand_work_PS"));
				}
			}
		}

		else if (resultCode == 19) {
			if (data != null) {
				extras=data.getExtras();
				if(extras!=null){
					gatherOrgText.setTextColor(Color.BLACK);
					gatherOrgText.setText(extras.getString("outer_gather_org"));
					gatherOrgId = extras.getString("outer_gather_orgid");
					System.out.println("OuterTransfer = " + gatherOrgId);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.outer_first);


		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		payAccountText = (TextView) findViewById(R.id.outer_pay_num);
		remainText = (TextView) findViewById(R.id.outer_remain);
		memoText = (TextView) findViewById(R.id.outer_transferPS);
		gatherOrgText = (TextView) findViewById(R.id.outer_rec_opeOrg);
		gatherNumEdit = (EditText) findViewById(R.id.outer_gather_num);
		gatherNameEdit = (EditText) findViewById(R.id.outer_gather_name);
		moneyEdit = (EditText) findViewById(R.id.outer_transfer_money);
		AppUtils.bindFocusListener(moneyEdit);
		checkInTimeBox=(CheckBox)findViewById(R.id.check_in_time);
		autoCheckBox = (CheckBox) findViewById(R.id.outer_Auto);

		nextButton = (Button) findViewById(R.id.outer_confirm_next_button);
		gatherSpinnerButton = (Button) findViewById(R.id.outer_spinner_gather);

		numRow = (TableRow) this.findViewById(R.id.outer_tablerow_num);
		balRow = (TableRow) this.findViewById(R.id.outer_tablerow_bal);
		memoRow = (TableRow) this.findViewById(R.id.outer_tablerow_memo);
		orgRow = (RelativeLayout) this.findViewById(R.id.outer_tablerow_opeOrg);
		
		// With transferMode 1, the real-time box is hidden and isRapid is set to "false".
		if(AppConfig.settings.transferMode==1){
			checkInTimeBox.setSelected(false);
			isRapid="false";
			checkInTimeBox.setVisibility(View.GONE);
		}
		// Each row or button gets its own listener class, and each is given this activity so it
		// can call back into it.
		autoCheckBox.setOnCheckedChangeListener(new SavePayeeCheckListener(this));
		
		checkInTimeBox.setOnCheckedChangeListener(new ToggleFlagCheckListener(this));

		nextButton.setOnClickListener(new TransferSubmitListener(this));

		gatherSpinnerButton.setOnClickListener(new OuterPayeeQueryListener(this));
		numRow.setOnClickListener(new PayAccountQueryListener(this));
		balRow.setOnClickListener(new OuterTransferClickListener(this));
		memoRow.setOnClickListener(new PsListClickListener(this));
		orgRow.setOnClickListener(new PayeeBankChooseListener(this));

	}

	/**
	 * Shows progress and then sends the transfer. moneyEdit must hold text that Double.valueOf
	 * accepts, otherwise a NumberFormatException is thrown after the progress indicator is already
	 * showing.
	 */
	final void submitTransfer() {
		AppUtils.showProgress(this);

		// The amount goes through Double first, so "100" becomes "100.0" before it is formatted to
		// two decimals.
		String amount = AppUtils.formatMoneyTwoDecimals(Double.valueOf(
				moneyEdit.getText().toString()).toString());// 格式化金额

		AppUtils.logDebug("amt = " + Double.valueOf(moneyEdit.getText().toString()));

		OuterTransferRequest request = new OuterTransferRequest();
		request.payAccount = payAccountText.getText().toString();
		request.gatherNum = gatherNumEdit.getText().toString();
		request.gatherName = gatherNameEdit.getText().toString();
		request.currency = "CNY";
		request.amount = amount;
		request.memo = memoText.getText().toString();
		request.transferType = transferType;
		request.gatherOrgId = gatherOrgId;
		request.gatherOrg = gatherOrgText.getText().toString();
		request.isRapid=isRapid;
		// 填写支付信息
		AppUtils.logDebug("isRapid = "+isRapid);
		// For bank "6400", the stored number is incremented and wraps after 99. For example, "5"
		// becomes "6", "99" becomes 1, and no stored value gives "1". The new value is saved
		// before dispatch, so the next transfer continues from it. A stored value that is not an
		// integer makes parseInt throw.
		if (AppConfig.settings.bankCode.equals("6400")) {
			PrefsUtil.getInstance();
			String storedSmsId = PrefsUtil.loadSmsId(this);
			if (!AppUtils.isEmpty(storedSmsId)) {
				int nextSequence = Integer.parseInt(storedSmsId);
				nextSequence++;
				if (nextSequence > 99) {
					nextSequence = 1;
				}
				request.sequence = new StringBuilder().append(nextSequence).toString();
			} else {
				request.sequence = "1";
			}

			// 保存 smsId
			PrefsUtil.getInstance();
			PrefsUtil.saveSmsId(this, request.sequence);
		} else {
			// Every other bank sends an empty sequence.
			request.sequence = "";
		}

		// The transfer reply goes to transferListener.
		TaskDispatcher.getInstance().execute(request, transferListener);

	}

	public final void queryPayees() {
		AppUtils.showProgress(context);

		PayeeListRequest payeeRequest = new PayeeListRequest();
		payeeRequest.queryType = "2";
		// Request type is fixed at "2", and the response goes to payeeListListener.
		TaskDispatcher.getInstance().queryPayees(payeeRequest, payeeListListener);

	}

	public final void queryAccountInfo() {
		AppUtils.showProgress(context);

		AccountListRequest accountListRequest = new AccountListRequest();
		// All accounts are requested, and the response goes to accountListListener.
		accountListRequest.queryFlag = "true";
		TaskDispatcher.getInstance().sendAccountList(accountListRequest, accountListListener);

	}

}
