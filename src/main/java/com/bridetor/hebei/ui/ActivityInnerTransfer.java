/*
 * Collects an in-bank transfer or credit card repayment: payer account, payee account and name,
 * amount, memo and a required balance check. Most taps are delegated to helper listeners built
 * with this activity. Network replies arrive in the callbacks here. Each callback closes the
 * progress, then either alerts with rspDesc or passes a successful response to
 * AccountListResponseCallback or PayeeListResponseCallback. onActivityResult fills the form from
 * child screens: code 1333 sets the payer and resets the balance hint when the payer changed, 13
 * sets the payee, 14 the memo, and 11 closes. The next button checks that every field is filled
 * and a balance query was done.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.PayeeInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.PayeeListRequest;
import com.bridetor.hebei.util.AppUtils;

/**
* 功能名称】行内转账所有账户<br>
* 【功能说明】转入账户的选择和金额的输入等<br>
*/
public class ActivityInnerTransfer extends ActivityBase {

	/**
	 * Static, so the value is shared by every instance and survives this screen being recreated;
	 * it holds the payer text shown before the latest 1333 result.
	 */
	static String lastPayAcct = "请选择付款账户";
	/**
	 * Placeholder text in remainView; the next button refuses to continue while remainView still
	 * equals it, which forces a balance query.
	 */
	static String balanceQueryHint = "进行余额查询";
	
	/**
	 * Its changes go to InnerTransferSaveCheckListener.
	 */
	CheckBox autoCheckBox;
	
	/**
	 * 付款账号显示
	 */
	TextView payNumView;
	
	/**
	 * 余额查询提示
	 */
	TextView remainView;
	
	/**
	 * 收款账户输入
	 */
	EditText gatherNumInput;

	/**
	 * 收款人名输入
	 */
	EditText gatherNameInput;
	
	/**
	 * 转账金额输入
	 */
	EditText transferMoneyInput;
	
	/**
	 * 转账备注输入
	 */
	TextView transferMemoView;
	
	/**
	 * 保存的账号
	 */
	static String savedGatherNum = "";
	
	/**
	 * 保存的账户名
	 */
	static String savedGatherName = "";
	
	/**
	 * 保存的金额
	 */
	static String savedTransferMoney = "";
	
	/**
	 * 保存的备注
	 */
	static String savedMemo = "";
	
	/**
	 * 手工输入和查询转账状态标志
	 */
	static boolean flag = false;
	
	
	/**
	 * 是否保存收款人账号标志
	 */
	String savePayeeFlag = "1";
	
	Context hostContext = this;
	
	/**
	 * Tapping numRow opens payer selection, balanceRow runs a balance query and memoRow opens the
	 * payee list helper.
	 */
	TableRow numRow;
	
	TableRow memoRow;
	
	TableRow balanceRow;
	
	/**
	 * 查询行内收款人列表
	 */
	public final void requestPayeeList() {
		//设置进度等待
		AppUtils.showProgress(hostContext);
		
		//数据封装
		PayeeListRequest req = new PayeeListRequest();
		// The progress shown above is closed by gatherCallback, whatever the response code.
		req.queryType = "0";
		//发送请求
		TaskDispatcher.getInstance().queryPayees(req, gatherCallback );
	}
	
	/**
	 * 进行转出账户信息请求
	 */
	public final void requestAccountInfo() {
		//设置进度等待
		AppUtils.showProgress(hostContext);
		
		//数据封装
		AccountListRequest req = new AccountListRequest();
		// The progress is closed by transferCallback, which passes successful replies on to
		// AccountListResponseCallback.
		req.queryFlag = "true";
		
		//发送请求
		TaskDispatcher.getInstance().executeAccountList(req, transferCallback);
	}
	
	
	//所有支出账户回调
	AccountListCallback transferCallback = new AccountListCallback() {

		// A failure alerts and stops; parsing of a successful account list lives in
		// AccountListResponseCallback.
		@Override
		public void onResponse(AccountListResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
			AppUtils.closeProgress();
			
			if(!AppConfig.SUCCESS.equals(rspCode)) {
				AppUtils.showAlertDialog(hostContext,rspDesc);
				return;
			}
			new AccountListResponseCallback(ActivityInnerTransfer.this).onResponse(response);
		}
	};
	
	// 查询转入账户回调
	PayeeCallback gatherCallback = new PayeeCallback() {

		// Same pattern for payees: alert on failure, otherwise PayeeListResponseCallback handles
		// the reply.
		@Override
		public void onResponse(PayeeListResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
			//隐藏进度条
			AppUtils.closeProgress();
			
			if(!AppConfig.SUCCESS.equals(rspCode)) {
					AppUtils.showAlertDialog(hostContext,rspDesc);
	
				return;
			}
			new PayeeListResponseCallback(ActivityInnerTransfer.this).onResponse(response);
		}
	};
	
	
	
	// 查询余额回调
	BalanceCallback queryCallback = new BalanceCallback() {

		// Only a successful reply changes remainView; a failure keeps the hint, so the next button
		// still blocks.
		@Override
		public void onResponse(BalanceResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
				AppUtils.closeProgress();
			
				if(!AppConfig.SUCCESS.equals(rspCode)) {
					
				AppUtils.showAlertDialog(hostContext,rspDesc);
				return;
				}else {
					//获取到数据之后显示余额
					remainView.setTextColor(0xFF3659C3);
					// Produces e.g. "余额：1000.00 元  可取现余额：800.00元"; because this no longer equals
					// balanceQueryHint, the next button's balance check passes until a different
					// payer resets the hint.
					remainView.setText("余额：" + response.bal + " 元  "+"可取现余额：" + response.avlBal + "元");
				}
		}
	};
	
	/**
	 * Replies to the transfer submission are handled by SmsCodeResponseCallback, bound to this
	 * activity.
	 */
	SmsCodeCallback submitCallback = new SmsCodeResponseCallback(this);

	// 短信验证码回调
	SmsCodeCallback smsCallback = new SmsCodeCallback() {

		// Success is silent apart from closing the progress; only a code other than SMS_SUCCESS
		// shows an alert.
		@Override
		public void onResponse(TransferInnerConfirmResponse response) {
			String rspCode = response.msgProCd, rspDesc = response.msgDesc;
			AppUtils.closeProgress();
			
			if(!AppConfig.SMS_SUCCESS.equals(rspCode)) {
				AppUtils.showAlertDialog(hostContext,rspDesc);
			}
		}
	};
	
	
	/**
	 * 选择付款人的LayoutInflater
	 */
	private LayoutInflater layoutInflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_first);
		
		layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		numRow = (TableRow) findViewById(R.id.tablerow_num);//行内
		balanceRow = (TableRow) findViewById(R.id.tablerow_bal);
		memoRow = (TableRow) findViewById(R.id.tablerow_memo);
		payNumView = (TextView) findViewById(R.id.inner_pay_num);
		remainView = (TextView) findViewById(R.id.inner_remain);
		
		gatherSpinnerButton = (Button) findViewById(R.id.inner_spinner_gather);
		gatherNumInput = (EditText) findViewById(R.id.inner_gather_num);
		gatherNameInput = (EditText) findViewById(R.id.inner_gather_name);
		transferMoneyInput = (EditText) findViewById(R.id.inner_transfer_money);
		
		AppUtils.bindFocusListener(transferMoneyInput);
		
		transferMemoView = (TextView) findViewById(R.id.inner_transferPS);
		
		
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		
		autoCheckBox = (CheckBox) findViewById(R.id.inner_Auto);
		
		autoCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            	// A new listener object is built on every toggle, with this activity as its
            	// target.
            	new InnerTransferSaveCheckListener(ActivityInnerTransfer.this).onCheckedChanged(buttonView, isChecked);
            }
        });
		
		transferMemoView.addTextChangedListener(new TextWatcher() {
			
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
			
			// Only afterTextChanged acts; the other two TextWatcher methods are left empty.
			public void afterTextChanged(Editable s) {
				new InputColorResetWatcher(ActivityInnerTransfer.this).afterTextChanged(s);
			}
		});
		
		
		
		//进行收款方账号的选择
		gatherSpinnerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
					// Opens payee selection through the helper; its choice comes back as result
					// code 13.
					new InnerTransferGatherClickListener(ActivityInnerTransfer.this).onClick(v);
			}
		});
		
		
		//进行下一步 的提交信息 , 确认账号
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Checks run in order and stop at the first failure with a toast, e.g. a complete
				// form whose remainView still shows the hint gets "请进行余额查询". The payer check
				// compares against the literal placeholder text.
				if(payNumView.getText().toString().equals("请选择付款账户")){
					Toast.makeText(hostContext, "请选择付款账户", Toast.LENGTH_SHORT).show();
					return;
				}
				if(gatherNumInput.getText().toString().equals("")){
					Toast.makeText(hostContext, "请输入收款账户", Toast.LENGTH_SHORT).show();
					return;
				}
				if(gatherNameInput.getText().toString().equals("")){
					Toast.makeText(hostContext, "请输入收款账户名", Toast.LENGTH_SHORT).show();
					return;
				}
				if(transferMoneyInput.getText().toString().equals("")){
					Toast.makeText(hostContext, "请输入转账金额", Toast.LENGTH_SHORT).show();
					return;
				}
				if(remainView.getText().toString().equals(balanceQueryHint)){
					Toast.makeText(hostContext, "请进行余额查询", Toast.LENGTH_SHORT).show();
					return;
				}
				// Reached only when every check has passed.
				new TransferFormSubmitListener(ActivityInnerTransfer.this).onClick(v);
			
			}
		});
		
		
		//查询余额
		balanceRow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// A balance query is allowed only once a payer has been chosen.
				if(payNumView.getText().toString().equals("请选择付款账户")){
					Toast.makeText(hostContext, "请选择付款账户", Toast.LENGTH_SHORT).show();
				}
				else{
					new AccountBalanceQueryListener(ActivityInnerTransfer.this).onClick(v);
				}
			}
			
		});
		
		
		//进行付款方选择
		numRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// flag is static, so setting it to false here is visible to any code that reads
				// ActivityInnerTransfer.flag.
				flag = false;//行内账户查询标志
				new InnerTransferClickListener(ActivityInnerTransfer.this).onClick(v);
			}
		});
		
		memoRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delegated to InnerTransferPayeeListListener.
				new InnerTransferPayeeListListener(ActivityInnerTransfer.this).onClick(v);
			}
		});
		
		
		//判断是否信用卡还款，从上一界面得到text标记通过
		Bundle bundle = getIntent().getExtras();
		String text = bundle.getString("text");
		// Here the marker for credit card repayment is "credit", not the "1" used by the confirm
		// and payee screens; a missing "text" is skipped by the null check.
		if(text!=null&&text.equals("credit")){
			((TextView) findViewById(R.id.text)).setText("信用卡还款");
			isCredit = true;
		}
		

	}
	
	private Button gatherSpinnerButton;
	private Button nextButton;
	boolean isCredit;
	
	
	/**
	 * 返回参数处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 closes this screen without setting a result of its own.
		if(resultCode == 11){//关闭此界面
				finish();
		} 
		//支付账号
		else if(resultCode == 1333) {
			if(data != null) {
				Bundle bundle = data.getExtras();
				if(bundle != null) {
					// The old text is saved before it is overwritten, so the comparison sees the
					// previous payer: picking the same account again keeps the shown balance,
					// while picking a different one resets it.
					lastPayAcct = payNumView.getText().toString();
					
					payNumView.setText(bundle.getString("search_acct"));
					
					if(!lastPayAcct.equals(bundle.getString("search_acct"))){
						payNumView.setTextColor(Color.BLACK);
						// Resets the static hint to its default text, so the next button's
						// comparison matches what remainView now shows.
						balanceQueryHint = "进行余额查询";
						remainView.setTextColor(0xFFCFCFCF);
						remainView.setText(balanceQueryHint);
					}
				}		
			}
		}
		//收款方
		else if(resultCode == 13){
			if(data != null) {
				Bundle bundle = data.getExtras();
				if(bundle != null) {
					// Code 13 arrives from ActivityInnerGather with these two keys.
					gatherNumInput.setText(bundle.getString("inner_gather_num"));
					gatherNameInput.setText(bundle.getString("inner_gather_nm"));
				}		
			}
		} else if(resultCode == 14){
			if(data != null) {
				Bundle bundle = data.getExtras();
				if(bundle != null) {
					// Code 14 turns the memo text black and shows the "hand_work_PS" extra.
					transferMemoView.setTextColor(0xFF000000);
					transferMemoView.setText(bundle.getString("hand_work_PS"));
				}		
			}
		}
	}

}
