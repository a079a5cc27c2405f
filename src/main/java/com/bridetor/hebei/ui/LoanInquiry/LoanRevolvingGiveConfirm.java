/*
 * Confirmation form for a revolving-credit drawdown. onCreate copies the contract details from the
 * Intent extras, lists them as label/value rows through a SimpleAdapter, and wires the OK button
 * to LoanGiveConfirmClickListener. submitGive reads the amount, purpose and transaction password,
 * stops at the first failed check with a dialog, and otherwise sends service MBS5000350 with the
 * contract fields and the hashed password to LoanGiveConfirmSubmitCallback through the
 * TaskDispatcher singleton. Result codes 11 and 3000 from a child screen are passed back and end
 * this screen.
 */
package com.bridetor.hebei.ui.LoanInquiry;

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
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 额度循环放款确认界面
 */
public class LoanRevolvingGiveConfirm extends ActivityBase{
    Context context = this;
    ListView acctListView ;
    String menuTitle;
    /**
     * Row labels in display order; rightValues must supply a value at each of these 8 indexes.
     */
    String[] leftLabels ={"贷款账号","合约号","合约状态","贷款类型","合约额度","总可用额度","自助可用额度","额度有效期"};
    String[] rightValues ; //右侧的值
    ArrayList items ;
    SimpleAdapter adapter ;
    
    ResponseListener callback = new LoanGiveConfirmSubmitCallback(this);
    
    
    EditText loanUseEdit;
    EditText amountEdit;
    EditText passEdit;
    Button okButton;
    
    /**
     * Contract fields read from the extras in onCreate and echoed back in the submit request; only
     * limitState is replaced by an empty string when null.
     */
    String loanAcct;
    String contractNo;
    String limitState;
    String limitAmtAvailable;
    String minLoanAmt;
    String loanUse;
    String loanAmt;
    String payPassword;
    
    public final void submitGive(){
    	 loanAmt = amountEdit.getText().toString();
    	 loanUse  = loanUseEdit.getText().toString();
    	 payPassword = passEdit.getText().toString();
    	 
    	 // Checks run in order and only the first failure is shown: an empty amount gives the
    	 // amount prompt even if the password is also empty; the purpose is never checked and may
    	 // be blank.
    	 if(AppUtils.isEmpty(loanAmt)){
    		 AppUtils.showMessageDialog(context, "请输入贷款金额");
    	 }else if(!AppUtils.isValidAmount(loanAmt)){
    		 AppUtils.showMessageDialog(context, "请输入合法的贷款金额");
    	 }else if(AppUtils.isEmpty(payPassword)){
    		 AppUtils.showMessageDialog(context, "请输入交易密码");
    	 }else{
    		// 显示加载进度条
    		 AppUtils.showProgress(context);
    		 
    		 String[][] param = new String[9][2];
    		 param[0][0]="serviceType"; param[0][1]= "MBS5000350";// 请求类型
    		 param[1][0]="loanAcct";param[1][1]=loanAcct;//贷款账户
    		 param[2][0]="loanCtrctNb";param[2][1]=contractNo;//合约号
    		 // A missing limitState is sent as an empty string, while limitAmtAvailable and
    		 // minLoanAmt are passed exactly as read from the extras.
    		 param[3][0]="limitState";param[3][1]=limitState == null? "":limitState;// 额度状态
    		 param[4][0]="limitAmtAvailable";param[4][1]=limitAmtAvailable; //可用额度
    		 param[5][0]="minLoanAmt";param[5][1]=minLoanAmt;//最小贷款金额
			 param[6][0]="loanUse";param[6][1]=loanUse == null? "":loanUse;// 贷款用途
			 param[7][0]="loanAmt";param[7][1]=loanAmt;  //贷款金额   
			 // The password is passed through AppUtils.sha1Hex before being put in the request.
			 param[8][0]="payPwd";param[8][1]= AppUtils.sha1Hex(payPassword); // 交易密码   
			 
			 ServiceRequest req = new ServiceRequest(param);
	         TaskDispatcher.getInstance().execute(req,callback);
    	 }
    };
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// 将结果码回传并结束当前界面
    	if(resultCode == 11){
    		setResult(11);
    		finish();
    	}
    	
    	if(resultCode == 3000){
    		setResult(3000);
    		finish();
    	}
    	
    }
    
    /**
     * 重写onCreate生命周期方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_revolving_confirm);
        
        amountEdit = (EditText) this.findViewById(R.id.amount);
        loanUseEdit = (EditText) this.findViewById(R.id.loanUse);
        passEdit = (EditText) this.findViewById(R.id.pass);
        
        okButton = (Button)this.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new LoanGiveConfirmClickListener(this));
        
        
        Bundle extras = getIntent().getExtras();
        rightValues = extras.getStringArray("right");
        loanAcct = extras.getString("loanAcct");
        contractNo = extras.getString("loanCtrctNb");
        limitState = extras.getString("limitState");
        limitAmtAvailable = extras.getString("limitAmtAvailable");
        minLoanAmt = extras.getString("minLoanAmt");
        
        if(extras!=null){
    		menuTitle = extras.getString("menuTitle");
            if(menuTitle != null){
            	TextView title = (TextView) this.findViewById(R.id.title);
            	title.setText(menuTitle);
            }
        }
        
        acctListView = (ListView)this.findViewById(R.id.acctMagList);
        items = new ArrayList();

        // Each row maps LeftItemText to the label plus a colon and RightItemText to the value at
        // the same index; for i = 0 that is "贷款账号:" beside rightValues[0]. Entries of rightValues
        // past index 7 are not shown.
        for(int i =0; i<leftLabels.length; i++){
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("LeftItemText",leftLabels[i]+":");
            item.put("RightItemText",rightValues[i]);
            items.add(item);
        }
        
        // The key array and the view id array pair up by position, so LeftItemText fills
        // R.id.LeftItemText and RightItemText fills R.id.RightItemText.
        adapter = new SimpleAdapter(
		        this,
		        items,
		        R.layout.default_info_list_item,
		        new String[] { "LeftItemText", "RightItemText"},
		        new int[] { R.id.LeftItemText, R.id.RightItemText});
        
        acctListView.setAdapter(adapter);
        acctListView.invalidate();
        AppUtils.adjustListViewHeight(acctListView);

    }
    /**
         * 重写activity的onSaveInstanceState生命周期方法
         */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
        
    }
}
