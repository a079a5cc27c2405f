/*
 * Shows the details of a successful transfer: payer, payee, name, amount and fee come from extras,
 * with amounts passed through AppUtils.padDecimal. The title is chosen by "success_msg", and a
 * "same" value of 1 hides the name row and retitles the screen as a transfer between linked
 * accounts. The OK button and Back both finish with result 16, which ActivityInnerConfirm relays
 * upward.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

/**
* 功能名称】行内转账成功信息<br>
* 【功能说明】行内转账成功界面<br>
*/
public class ActivityInnerTransferOK extends ActivityBase {

	private Button okButton;
	
	/**
	 * 付款人帐号
	 */
	private TextView payAcctView;
	
	/**
	 * 收款人帐号
	 */
	private TextView recvAcctView;
	
	/**
	 * 收款人名
	 */
	private TextView recvNameView;
	
	/**
	 * 交易金额
	 */
	private TextView transAmtView;
	
	private View nameRow;
	
	private RelativeLayout nameLayout;
	
	/**
	 * 交易费用
	 */
	private TextView feeView;
	
	TextView successTitleView;

	int successType;
	
	private Context hostContext = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_transfer_ok);
		
		//各单元的初始化
		okButton = (Button) findViewById(R.id.inner_ok_button);
		payAcctView = (TextView) findViewById(R.id.inner_ok_payacct);
		recvAcctView = (TextView) findViewById(R.id.inner_ok_recacct);
		transAmtView = (TextView) findViewById(R.id.inner_ok_transamt);
		recvNameView = (TextView) findViewById(R.id.inner_ok_recnm);
		feeView = (TextView) findViewById(R.id.inner_ok_fee);
		successTitleView = (TextView) findViewById(R.id.success_title);
		
		nameRow = findViewById(R.id.viewname);
		nameLayout = (RelativeLayout)findViewById(R.id.name);
		
		//设置监听
		okButton.setOnClickListener(new OnClickListener() {
			//点击之后关闭界面
			@Override
			public void onClick(View v) {
				// Result 16 lets ActivityInnerConfirm close as well, so OK returns past the
				// confirm screen.
				setResult(16);
				finish();
			}

		});
		
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			payAcctView.setText(bundle.getString("payCardAcctNb"));
			recvAcctView.setText(bundle.getString("rcvAcct"));
			// Amount and fee go through AppUtils.padDecimal, while the account and name texts are
			// shown as received.
			transAmtView.setText(AppUtils.padDecimal(bundle.getString("transAmt")));
			recvNameView.setText(bundle.getString("rcvCustNm"));
			feeView.setText(AppUtils.padDecimal(bundle.getString("fee")));
			
			successType = bundle.getInt("success_msg");
			// Code 4 gives credit card repayment, 1 in-bank, 2 cross-bank, and anything else,
			// including a missing value read as 0, gives mobile top-up; ActivityInnerConfirm sends
			// 4 or 1.
			if(successType==4){
				successTitleView.setText("信用卡还款");
			} else if(successType == 1){
				successTitleView.setText("行内转账");//行内转账
			} else if(successType == 2){
				successTitleView.setText("跨行转账");
			} else {
				successTitleView.setText("手机充值");//手机充值
			}
		}
		
		//判断是否是同一人，取消显示name信息
		if(bundle.getInt("same")==1){
			// This check runs after the title choice above, so for "same" equal to 1 its title
			// replaces that choice.
			nameRow.setVisibility(View.GONE);
			nameLayout.setVisibility(View.GONE);
			successTitleView.setText("下挂账户间转账");
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the first Back press acts; repeats from a held key are ignored.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
    		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 

    			setResult(16);
				finish();
    		}
        }
        // Returns false for every key, including the Back press handled above.
        return false;
	}
}
