/*
 * Collects a transfer between the user's own accounts: the pay account, the payee account, the
 * amount and a memo. Tapping a row hands control to a listener, and account picks go through
 * queryDownAccounts, then TransferAccountListListener, then ActivityInnerSearch; the pick comes
 * back here as result code 1333, and selectMode decides which field it fills. The static
 * selectedPayAcct and balanceQueryLabel are shared with the listeners, and SmsCodeResultListener
 * copies the screen values to ActivitySameNameConfirm.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

/*
 * 同名账户转账录入界面
 * */
public class ActivitySameNameTransfer extends ActivityBase{
	
	Context activityContext=this;
	
	/**
	 * Static, so it outlives this instance. Its placeholder text is compared exactly in
	 * TransferAccountListListener: while it still holds the placeholder, the payee list is not
	 * filtered.
	 */
	static String selectedPayAcct="请选择付款账户";
	
	// 最后一次查询到的余额
	static String balanceQueryLabel = "进行余额查询";
	
	// 界面上的账户、余额、附言等显示控件
	TextView payAcctText,remainText,payeeAcctText,memoText;
	EditText amountEdit;
	private Button nextButton;
	private LayoutInflater inflater;
	
	// 回调对象
	BalanceCallback balanceCallback = new TransferBalanceListener(this);
	AccountListCallback accountListCallback = new TransferAccountListListener(this);
	PayeeCallback payeeListCallback = new PayeeListResultListener(this);
	SmsCodeCallback smsCallback = new SmsCodeResultListener(this);
	
	/**
	 * Click targets: numRow picks the pay account, payeeNumRow the payee, memoRow opens the memo
	 * list and balanceRow queries the balance.
	 */
	TableRow numRow,payeeNumRow,memoRow,balanceRow;
	public int selectMode;// 0表示选择付款人,1为选择收款人
	static String lastPayAcct = "", lastPayeeAcct = "", lastAmount = "",
			lastMemo = "";
	static boolean balanceLoading = false;// 是否在进行余额显示
	/**
	 * Forwarded unchanged as the isSavePyeAcct extra by SmsCodeResultListener.
	 */
	String savePayeeFlag="1";// 是否保存收款人账户
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_same); 
		
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// 必须在setContentView之后进行，关联布局中的可操作元素
		numRow=(TableRow)findViewById(R.id.tablerow_num);
		balanceRow=(TableRow)findViewById(R.id.tablerow_bal);
		memoRow=(TableRow)findViewById(R.id.tablerow_memo);
		
		payeeNumRow=(TableRow)findViewById(R.id.tablerow_shounum);
		payAcctText=(TextView)findViewById(R.id.inner_pay_num);
		remainText=(TextView)findViewById(R.id.inner_remain);
		payeeAcctText=(TextView)findViewById(R.id.inner_pay_shounum);
		amountEdit=(EditText)findViewById(R.id.inner_transfer_money);
		
		// 给转账金额编辑框绑定监听
    	AppUtils.bindFocusListener(amountEdit);
		
		memoText=(TextView)findViewById(R.id.inner_transferPS);
		
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		
		// 设置响应监听
		memoText.addTextChangedListener(new TransferPsTextWatcher(this));
		
		nextButton.setOnClickListener(new TransferSubmitListener(this));
		balanceRow.setOnClickListener(new TransferAccountQueryListener(this));
		numRow.setOnClickListener(new PayAcctSelectListener(this));
		
		payeeNumRow.setOnClickListener(new PayeeAcctSelectListener(this));
		memoRow.setOnClickListener(new MemoListOpenListener(this));
	}
	
	/**
	 * The progress shown here is cancelled in TransferAccountListListener, which opens the account
	 * list with request code 1 when the reply succeeds.
	 */
	public final void queryDownAccounts() {
		AppUtils.showProgress(activityContext);
		AccountListRequest request = new AccountListRequest();
		request.queryFlag = "true";
		// 组织一个请求
		TaskDispatcher.getInstance().execute(request, accountListCallback);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode alone: 11 is passed up and closes this screen, 13 sets the payee,
		// 14 sets the memo and 1333 delivers an account pick.
		switch (resultCode) {
		case 11:
			setResult(11);
			this.finish();
			break;
		case 13:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String pyeAcctNb = bundle.getString("inner_gather_num");
					// 将选择的收款人账号显示在收款账户框中
					payeeAcctText.setText(pyeAcctNb);
				}
			}
			break;
		case 14:
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					memoText.setTextColor(Color.BLACK);
					memoText.setText(bundle.getString("hand_work_PS"));
				}
			}
			break;
		// Example: the pay text is "A" and the user picks "B": the text becomes B, B differs from
		// A, so the balance row goes back to the grey query label and selectedPayAcct becomes B.
		// Picking "A" again changes nothing, so the balance already shown stays. If the new pay
		// account equals the payee text, the payee is cleared.
		case 1333:
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				selectedPayAcct = payAcctText.getText().toString();
				if (selectMode == 0) {
					payAcctText.setText(bundle.getString("search_acct"));
					// 防止重复选择同一个付款人时刷新余额按钮的颜色
					if (!selectedPayAcct.equals(bundle.getString("search_acct"))) {
						// 根据界面状态准备余额查询
						payAcctText.setTextColor(Color.BLACK);
						balanceQueryLabel = "进行余额查询";
						remainText.setTextColor(0xFFCFCFCF);
						remainText.setText(balanceQueryLabel);
						selectedPayAcct = payAcctText.getText().toString();
					}
					// 防止付款账户和收款账户相同
					if (selectedPayAcct.equals(payeeAcctText.getText().toString())) {
						payeeAcctText.setTextColor(0xFFCFCFCF);
						payeeAcctText.setText("请选择收款账户");
						AppUtils.showMessageDialog(activityContext, "付款账户与收款账户不能相同,请重新选择收款账户");
					}
				} else {
					payeeAcctText.setTextColor(Color.BLACK);
					payeeAcctText.setText(bundle.getString("search_acct"));
				}
			}
			break;
		}
	}
}
