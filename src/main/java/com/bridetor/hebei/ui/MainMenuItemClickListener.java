/*
 * Routes home-menu taps by the label of the tapped LabelPair item. Most labels just start the
 * matching activity. Account inquiry goes through BankResponseRouter. Loan inquiry sends service
 * MBS5000210 through TaskDispatcher to the login activity's loanAccountCallback. Share inquiry
 * first asks for a password in a dialog whose query button runs PasswordDialogConfirmListener. The
 * password field is stored on the login activity so that listener can read it later, and a label
 * that matches no branch does nothing.
 */
package com.bridetor.hebei.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.hebei.ui.Alipay.ActivityAlipayFirstMenu;
import com.bridetor.hebei.ui.Appointment.ActivityWithdrawals;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.hebei.ui.credit.ActivityCreditMenu;
import com.bridetor.hebei.ui.creditLoan.ActivityCreditLoanFirst;
import com.bridetor.hebei.ui.inner_outer.ActivityFinancailMenu;
import com.bridetor.hebei.ui.movie.ActivityPlane;
import com.bridetor.hebei.ui.phonetrans.ActivityPhoneTransfer;
import com.bridetor.hebei.ui.publicwel.ActivityPublicWelfare;
import com.bridetor.hebei.crypto.Encryptor;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.BankResponseRouter;
import com.bridetor.hebei.util.MyApplication;

/**
 * 首页菜单点击监听
 *
 */
final class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final ActivityLogin activity;
	
	MainMenuItemClickListener(ActivityLogin act) {
		this.activity=act;
	}
	
	/** 
     * 主菜单用户选择事件处理功能 
     */
    @Override
    public final void onItemClick(final AdapterView parent, View view, int position, long id) {
    	//根据所选择的菜单条目启动对应的活动Activity 
    	String label = ((LabelPair) parent.getItemAtPosition(position)).label;
    	// Labels are matched with exact string equality, so a menu string spelled differently
    	// falls through every branch; a null label would throw here.
    	if(label.equals("账户查询")) {
    		
    		// No intent is built in this branch; the router fetched for the activity's context
    		// does the work, given 0 and the inquiry activity class.
    		BankResponseRouter.getInstance(activity.context).queryAccounts(0, ActivityAccountInquiry.class);
    		 		
    	} else if(label.equals("账户管理")) {
    		Intent intent = new Intent(activity, ActivityAccountManageFirst.class);  
            activity.startActivity(intent); 
    		
    	} else if(label.equals("手机转账")) {
    		Intent intent = new Intent(activity, ActivityPhoneTransfer.class);  
    		activity.startActivity(intent);
    		
    	} else if(label.equals("行内转账")) {
    		Intent intent = new Intent(activity, ActivityInnerTransfer.class);
    		// The inner-transfer screen always receives a text extra, set to an empty string on
    		// this path.
    		Bundle bundle = new Bundle();        		
    		bundle.putString("text", "");
    		intent.putExtras(bundle);
    		activity.startActivity(intent);
    		
    	} else if(label.equals("跨行转账")) {
    		Intent intent = new Intent(activity, ActivityOuterTransfer.class);        		
    		activity.startActivity(intent);
    		
    	} else if(label.equals("转账查询")) {
    		Intent intent = new Intent(activity, DealTransferSearch.class);
    		activity.startActivity(intent);
    		
    	} else if(label.equals("手机充值")) {
    		Intent intent = new Intent(activity, ActivityMobileRechargeCheck.class);
    		activity.startActivity(intent);
    		
    	}else if(label.equals("理财业务")) {
    		Intent intent = new Intent(activity, ActivityFinancailMenu.class);
    		activity.startActivity(intent);
    	}else if(label.equals("助农取款")) {
    		Intent intent = new Intent(activity, ActivityHelpFarmersMenu.class);        		
    		activity.startActivity(intent);
    	}else if(label.equals("无卡取款")) {
    		Intent intent = new Intent(activity, ActivityWithdrawals.class);        		
    		activity.startActivity(intent);
    	}else if(label.equals("贷款查询")){
    		ActivityLogin act=activity;
    		// Progress is shown before the asynchronous request is dispatched, so the screen
    		// signals work while the reply is pending.
    		AppUtils.showProgress(act);
    		
    		// Each row is one field: params[i][0] is the name and params[i][1] the value; only
    		// serviceType is sent here.
    		String[][] params = new String[1][2];
    		params[0][0] = "serviceType";
			params[0][1] = "MBS5000210";
			ServiceRequest request = new ServiceRequest(params);
			TaskDispatcher.getInstance().execute(request, act.loanAccountCallback);
    	}else if(label.equals("股金查询")) {
    		
    		// A new EditText is made on every tap and kept on the activity, because
    		// PasswordDialogConfirmListener later reads the typed text from
    		// activity.subsPasswordEdit.
    		activity.subsPasswordEdit = new EditText(activity.context);
    		// setWidth takes pixels, not density-independent units.
    		activity.subsPasswordEdit.setWidth(160);
    		// Combining the text class with the password variation masks the typed characters.
    		activity.subsPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    		showPasswordDialog(activity.context, activity.subsPasswordEdit, 
    				new PasswordDialogConfirmListener(this));         		
    		
    	}else if(label.equals("支付宝")) {
    		Intent intent = new Intent(activity, ActivityAlipayFirstMenu.class);
    		activity.startActivity(intent);
    	} else if(label.equals("设置")) {
    		Intent intent = new Intent(activity, ActivitySetting.class);
    		activity.startActivity(intent);
    	} else if(label.equals("银联商圈")) {
    		activity.startActivity(null);
    	} else if(label.equals("客户服务")) {
    		Intent intent = new Intent(activity, ActivitySeviceFor.class);
    		activity.startActivity(intent);
    	} else if(label.equals("公益捐款")) {
    		Intent intent = new Intent(activity, ActivityPublicWelfare.class);
    		activity.startActivity(intent);
    	} else if(label.equals("信用卡还款")) {
    		Intent intent = new Intent(activity, ActivityCreditMenu.class);
    		activity.startActivity(intent);
    	} else if(label.equals("贷款管理")) {
    		Intent intent = new Intent(activity, ActivityCreditLoanFirst.class);
    		activity.startActivity(intent);
    	} else if(label.equals("电影票")) {
    		Intent intent = new Intent(activity, ActivityPlane.class);
    		Bundle bundle = new Bundle();        		
    		// The value under the wang key carries the user id and an MD5 hex signature computed
    		// over the user id followed by a fixed string.
    		bundle.putString("wang", "http://m.komovie.cn/?access=YOUR_ACCESS_ID&nxy_uid="+MyApplication.userId+"&nxy_sign="+Encryptor.md5Hex(MyApplication.userId+"YOUR_SIGN_SALT"));
    		intent.putExtras(bundle);
    		activity.startActivity(intent);
    	}
    }
    
    /**
     * Builds a horizontal row holding a white label and the given EditText, puts it in an
     * AlertDialog and wires the query button to the given listener. The EditText must not already
     * have a parent, or addView throws IllegalStateException; making a fresh field on each tap in
     * onItemClick meets this.
     */
    private void showPasswordDialog(Context con,EditText passwordEdt,
    		PasswordDialogConfirmListener passwordConfirmListener) 
    {
    	LinearLayout passwordLayout = new LinearLayout(con);
    	passwordLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
    			LinearLayout.LayoutParams.WRAP_CONTENT));
    	passwordLayout.setOrientation(LinearLayout.HORIZONTAL);
    	passwordLayout.setPadding(10, 10, 10, 10);
    	
    	TextView passwordLabel = new TextView(con);
    	passwordLabel.setText("密码");
    	passwordLabel.setTextColor(Color.WHITE);
    	passwordLabel.setTextSize(20);
    	passwordLayout.addView(passwordLabel);
    	
    	LinearLayout.LayoutParams childLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 
    			LinearLayout.LayoutParams.WRAP_CONTENT);
    	// Ten pixels of left margin separate the input field from the label.
    	childLayoutParam.setMargins(10, 0, 0, 0);
    	passwordLayout.addView(passwordEdt, childLayoutParam);

    	AlertDialog.Builder dialogBuilder = 
    		new AlertDialog.Builder(con);
    	dialogBuilder.setTitle("请输入支付密码");
    	dialogBuilder.setView(passwordLayout);
    	dialogBuilder.setPositiveButton("查询", passwordConfirmListener);
    	// No negative button is set, but the dialog stays cancelable by default, so Back dismisses
    	// it without querying.
    	AlertDialog dialog = dialogBuilder.create();
    	dialog.show();
    }
}
