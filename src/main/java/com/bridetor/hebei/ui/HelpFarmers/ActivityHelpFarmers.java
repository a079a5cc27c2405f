/*
 * Collects a payer account, merchant node, payee and manager names and an amount, then passes them
 * to ActivityHelpFarmersonfirm for confirmation. Click and reply handling sits in listener objects
 * that each receive this activity in their constructors. queryAccounts and queryMerchants show a
 * progress dialog and hand a request to TaskDispatcher, and the reply goes to the matching
 * listener field. goToConfirm copies the view text into fields and a Bundle. onActivityResult
 * applies what the picker and confirm screens return, and it branches on the result code alone.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityHelpFarmers extends ActivityBase
{
	private LayoutInflater layoutInflater;
	TableRow numRow,merchantNumRow,balRow;
	TextView payNumView,remainView,merchantNumView;
	private Button gatherSpinnerButton;
	EditText gatherNameEdit,gatherManagerEdit,transferMoneyEdit;
	private Button confirmNextButton;
	CheckBox autoCheck;
	/**支付账户*/
	String payAcctNb;
	/**交易金额*/
	String transAmt;
	/**商户节点*/
	String merNode;
	/**是否保存商户*/
	String saveMerFlag;
	/**
	 * Static, so the value is shared by every instance. onActivityResult overwrites it with the
	 * previous account text, so after the first pick it no longer holds the hint.
	 */
	static String selectAcctHint = "请选择付款账户";
	static String queryBalanceLabel = "进行余额查询";
	/**默认保存商户信息*/
	String defaultSaveFlag = "1";

	/**
	 * Static fields keep their values across instances of this screen for as long as the process
	 * lives.
	 */
	static String tempAcct = "";
	static String tempMerNode = "";
	static String tempAmount = "";
	static boolean isBalanceQueried = false;

	/**自己 */
	Context context = this;

	/**
	 * Each handler is built with this activity so it can reach its fields and views.
	 */
	BalanceCallback balanceListener = new BalanceListener(this);
	AccountListCallback accountListListener = new AccountListResponseHandler(this);
	/** 商户查询处理*/
	ResponseListener merchantListListener = new MerchantListCallback(this);
	SmsCodeCallback transferListener = new TransferSmsCodeHandler(this);

	/**
	 * Shows progress, then requests the account list with flag "true". The reply goes to
	 * accountListListener.
	 */
	public final void queryAccounts(){
		AppUtils.showProgress(context);
		AccountListRequest req = new AccountListRequest();
		req.queryFlag = "true";
		TaskDispatcher.getInstance().execute(req, accountListListener);
	}
	/** 发送查询请求*/
	public final void queryMerchants() {
		AppUtils.showProgress(context);
		int row = 0;
		// Each row is one key/value pair, and the array is sized to exactly the rows filled.
		// Adding a parameter means growing the first dimension first, or the row++ write runs past
		// the end.
		String[][] params = new String[2][2];
		params[row][0] = "serviceType";
		params[row++][1] = "MBS5000110";
		params[row][0] = "operTyp";
		params[row++][1] = "2";
		
		ServiceRequest request = new ServiceRequest(params);
		TaskDispatcher.getInstance().executeAlt(request, merchantListListener);
	}
	
	/** 转出确认 */
	final void goToConfirm() {
		// Values are taken from the view text as it stands at the click, with no checks here, so
		// an empty amount is passed on as an empty string.
		payAcctNb = payNumView.getText().toString();
		transAmt = transferMoneyEdit.getText().toString();
		merNode = merchantNumView.getText().toString();
		// The flag sent is whatever defaultSaveFlag holds, which is "1" unless something changes
		// that field.
		saveMerFlag = defaultSaveFlag;
		
		Bundle bundle = new Bundle();
		// These keys are the ones ActivityHelpFarmersonfirm reads from its extras; renaming one
		// side without the other leaves that value null there.
		bundle.putString("pyrAcctNb", payAcctNb);
		bundle.putString("transAmt", transAmt);
		bundle.putString("merNode", merNode);
		bundle.putString("isSaveMer",saveMerFlag);
		bundle.putString("mEditGatherName", gatherNameEdit.getText().toString());
		bundle.putString("mEditGathermanager", gatherManagerEdit.getText().toString());
		
		Intent intent = new Intent(context,ActivityHelpFarmersonfirm.class);
		intent.putExtras(bundle);
		// Request code 4 is not checked on return, because onActivityResult branches on resultCode
		// only.
		startActivityForResult(intent, 4);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is passed up with setResult(11) before finishing, so each screen in the chain
		// that checks for 11 closes in turn.
		if (resultCode == 11) {
			setResult(11);
			this.finish();
		}else if(resultCode == 1333){
			Bundle bundle = data.getExtras();
			if(bundle != null){
				// The old account text is kept before replacement so it can be compared. Picking a
				// different account turns the text black and resets the balance cell to the grey
				// prompt, while picking the same one keeps any balance already shown.
				selectAcctHint = payNumView.getText().toString();
				payNumView.setText(bundle.getString("search_acct"));
				if(!selectAcctHint.equals(bundle.getString("search_acct"))){
					payNumView.setTextColor(Color.BLACK);
					queryBalanceLabel = "进行余额查询";
					// ARGB 0xffcfcfcf is a fully opaque light grey.
					remainView.setTextColor(0xffcfcfcf);
					remainView.setText(queryBalanceLabel);
				}
			}
		}else if(resultCode == 2){
			Bundle bundle = data.getExtras();

			if(bundle != null){
				// Result 2 fills node and name only; result 5 below also fills the manager name,
				// from different keys.
				merchantNumView.setText(bundle.getString("inner_gather_num"));
				gatherNameEdit.setText(bundle.getString("inner_gather_nm"));
			}
		}else if(resultCode == 5){
			Bundle bundle = data.getExtras();

			if(bundle != null){
				merchantNumView.setText(bundle.getString("mEditGatherNum"));
				gatherNameEdit.setText(bundle.getString("mEditGatherName"));
				gatherManagerEdit.setText(bundle.getString("mEditGathermanager"));
			}
		}


	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpfarmers_first);
		layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		numRow = (TableRow) findViewById(R.id.tablerow_num);
		balRow = (TableRow) findViewById(R.id.tablerow_bal);
		payNumView = (TextView) findViewById(R.id.inner_pay_num);
		remainView = (TextView) findViewById(R.id.inner_remain);
		gatherSpinnerButton = (Button) findViewById(R.id.inner_spinner_gather);
		merchantNumView = (TextView) findViewById(R.id.help_merchant_num);
		merchantNumRow = (TableRow) findViewById(R.id.tablerow_merchantNum);
		gatherNameEdit = (EditText) findViewById(R.id.inner_gather_name);
		gatherManagerEdit = (EditText) findViewById(R.id.inner_manage_name);
		transferMoneyEdit = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtils.bindFocusListener(transferMoneyEdit);
		confirmNextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		//自动保存复选框
		autoCheck = (CheckBox) findViewById(R.id.inner_Auto);


		//自动保存监听
		autoCheck.setOnCheckedChangeListener(new SaveCheckChangeListener(this));
		
		gatherSpinnerButton.setOnClickListener(new MerchantListClickListener(this));
		
		//下一步
		confirmNextButton.setOnClickListener(new WithdrawSubmitClickListener(this));
		
		//余额查询
		balRow.setOnClickListener(new BalanceQueryClickListener(this));
		
		//选择账户
		numRow.setOnClickListener(new AccountSelectClickListener(this));

		merchantNumRow.setOnClickListener(new QueryConfirmClickListener(this));
		
	}
	
	
}
