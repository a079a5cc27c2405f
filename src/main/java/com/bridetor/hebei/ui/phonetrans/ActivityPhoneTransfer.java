/*
 * Runs the first screen of a phone-number transfer: choosing a paying account, querying its
 * balance, entering or picking the recipient number, the amount and a memo. onCreate binds the
 * views and attaches click listeners that open other screens or send requests. Replies arrive in
 * callback objects created in the constructor, which write back into this activity's views and
 * static fields. onActivityResult applies what child screens return, keyed by result code, and
 * also fills the recipient number from the contact picker. The static fields keep the chosen
 * account and the balance text shared across instances of the screen.
 */
package com.bridetor.hebei.ui.phonetrans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.ContactPicker;
import com.bridetor.hebei.util.ContactsProviderPicker;
import com.bridetor.hebei.util.LegacyContactsPicker;

public class ActivityPhoneTransfer extends ActivityBase {

    /**
     * Static, so the choice is shared across instances; QueryBalanceClickListener compares the
     * view text with this same prompt to detect that no account has been chosen yet.
     */
    static String selectedPayAcct = "请选择付款账户";
    static String gatherAcct = "";
	/**
	 * This prompt stays in the balance row until a query succeeds; BalanceQueryCallback then
	 * overwrites it with the raw balance.
	 */
	static String balanceText = "点击查询余额";

	static String cachedQuery = "";
    static String cachedRemark = "";
    static String cachedNote = "";
    static String cachedText = "";
    static boolean balanceLoaded = false;
    public ContactPicker contactPicker;
    String savePayeeFlag;
    private Button gatherSpinnerButton;
    TextView payAcctView;
    TextView remainView;
    EditText gatherNumEdit;
    EditText gatherNumReEdit;
    EditText gatherNameEdit;
    EditText amountEdit;
    TextView memoView;
    TableRow numRow;
    TableRow memoRow;
    TableRow balRow;

    private Button confirmNextButton;
    private LayoutInflater inflater;
    Context context;
    CheckBox autoCheck;
    boolean autoFlag;
    /**
     * onActivityResult matches the contact pick by the literal 11111 in its switch, not by this
     * field.
     */
    private final int contactRequestCode;

    

    /**
     * The callbacks receive this instance so they can update its views when replies arrive; the
     * payee-save flag starts as "1".
     */
    public ActivityPhoneTransfer() {
	
        savePayeeFlag = "1";
	    context = this;
	    contactRequestCode = 11111;
	    balanceCallback = new BalanceQueryCallback(this);
	    accountListCallback = new PayAcctListCallback(this);
	    payeeListCallback = new PayeeListCallback(this);
	    smsCallback = new PhoneTransSmsCallback(this);
	    confirmCallback = new PhoneTransConfirmCallback(this);
	}

    /**
     * Shows a progress dialog and asks TaskDispatcher for the account list with queryFlag set;
     * PayAcctListCallback handles the reply.
     */
    public final void queryAccountList() {
	
        AppUtils.showProgress(context);
	    AccountListRequest accountRequest = new AccountListRequest();
	    accountRequest.queryFlag = "true";
	    TaskDispatcher.getInstance().requestAccountList(accountRequest, accountListCallback);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	
        super.onActivityResult(requestCode, resultCode, intent);
	    // Result code 11 unwinds the flow: it is passed on to the caller and this screen closes.
	    if(resultCode == 11) {
	    	setResult(11);
	        finish();
	    } else
	    if(resultCode == 1333) {
	        if(intent != null) {
	            Bundle bundle = intent.getExtras();
	            if(bundle != null) {
	                selectedPayAcct = bundle.getString("search_acct");
	                payAcctView.setText(AppUtils.maskMiddle(selectedPayAcct));
	                payAcctView.setTextColor(Color.BLACK);
	                balanceText = "点击查询余额";
	                remainView.setTextColor(0xffcfcfcf);
	                remainView.setText(balanceText);
	            }
	        }
	    } else
	    if(resultCode == 13) {
	        if(intent != null) {
	            Bundle bundle = intent.getExtras();
	            if(bundle != null) {
	                gatherAcct = bundle.getString("inner_gather_num");
	                gatherNumEdit.setText(gatherAcct);
	            }
	        }
	    } else
	    if(resultCode == 14 && intent != null) {
	        Bundle bundle = intent.getExtras();
	        if(bundle != null) {
	        	memoView.setTextColor(Color.BLACK);
	            memoView.setText(bundle.getString("hand_work_PS"));
	        }
	    }
	    // This check runs after the result-code branches, so a contact pick is handled whenever
	    // the result is not cancelled, whichever branch ran above.
	    if(resultCode != RESULT_CANCELED) {
	        switch(requestCode) {
	        case 11111: 
	        	if(intent == null) {
	        		return;
	        	}
	            Uri uri = intent.getData();
	            // Picks the contact lookup by SDK level: above 5 uses ContactsProviderPicker;
	            // otherwise, or when the version string is empty, it uses LegacyContactsPicker.
	            if(!AppUtils.isEmpty(AppUtils.getSdkVersion()) && Integer.parseInt(AppUtils.getSdkVersion()) > 5)
	                contactPicker = new ContactsProviderPicker();
	            else
	                contactPicker = new LegacyContactsPicker();
	            String phoneNumber = contactPicker.getContactNumber(uri, this);
	            // Strips formatting characters in turn, so "+1 (555) 010-0000" becomes
	            // "15550100000".
	            if(phoneNumber.contains("-"))
	                phoneNumber = phoneNumber.replace("-", "");
	            if(phoneNumber.contains("(") || phoneNumber.contains(")"))
	                phoneNumber = phoneNumber.replace("(", "").replace(")", "");
	            if(phoneNumber.contains("+"))
	                phoneNumber = phoneNumber.replace("+", "");
	            if(phoneNumber.contains(" "))
	                phoneNumber = phoneNumber.replace(" ", "");
	            gatherNumEdit.setText(phoneNumber);
	            // The number and its confirmation field get the same value, so a picked number
	            // needs no retyping.
	            gatherNumReEdit.setText(phoneNumber);
	            return;
		      default:
			      break;
	        }
	    }
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.phone_trans_first);
	    inflater = (LayoutInflater)getSystemService("layout_inflater");
	    numRow = (TableRow)findViewById(R.id.tablerow_num);
	    balRow = (TableRow)findViewById(R.id.tablerow_bal);
	    memoRow = (TableRow)findViewById(R.id.tablerow_memo);
	    payAcctView = (TextView)findViewById(R.id.inner_pay_num);
	    remainView = (TextView)findViewById(R.id.inner_remain);
	    gatherSpinnerButton = (Button)findViewById(R.id.inner_spinner_gather);
	    gatherNumEdit = (EditText)findViewById(R.id.inner_gather_num);
	    gatherNumReEdit = (EditText)findViewById(R.id.inner_gather_num_re);
	    gatherNameEdit = (EditText)findViewById(R.id.inner_gather_name);
	    amountEdit = (EditText)findViewById(R.id.inner_transfer_money);
	    AppUtils.bindFocusListener(amountEdit);
	    memoView = (TextView)findViewById(R.id.inner_transferPS);
	    confirmNextButton = (Button)findViewById(R.id.inner_confirm_next_button);
	    memoView.addTextChangedListener(new TextColorResetWatcher(this));
	    autoCheck = (CheckBox)findViewById(R.id.inner_Auto);
	    // autoFlag starts true, the same default as the payee-save flag; SavePayeeCheckListener
	    // receives the checkbox changes.
	    autoFlag = true;
	    autoCheck.setOnCheckedChangeListener(new SavePayeeCheckListener(this));
	    gatherSpinnerButton.setOnClickListener(new ContactPickClickListener(this));
	    confirmNextButton.setOnClickListener(new TransferSubmitClickListener(this));
	    // Whole table rows, not only their text, take the taps for balance, account and memo.
	    balRow.setOnClickListener(new QueryBalanceClickListener(this));
	    numRow.setOnClickListener(new PayAcctClickListener(this));
	    memoRow.setOnClickListener(new PsListClickListener(this));
	}

    BalanceCallback balanceCallback;
    com.bridetor.hebei.model.listener.AccountListCallback accountListCallback;
    PayeeCallback payeeListCallback;
    ResponseListener smsCallback;
    ResponseListener confirmCallback;
}
