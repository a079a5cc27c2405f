/*
 * Handles the results of the child screens that fill in the payer account, the payee number and
 * name, and the memo of this transfer form. When the chosen payer account changes, it resets the
 * balance prompt. The static fields hold the account label and the balance-query state, and every
 * instance of this class shares them. Each callback field is built with this activity as its
 * argument.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityFinancialCurrentSave extends ActivityBase {
	String defaultType = "1";
    /**
     * Static, so it outlives any one instance; before each update it stores the payer-account
     * label as shown, so a change of account can be detected.
     */
    static String selectedAcct = "请选择付款账户";
    /**
     * Prompt text put back into the balance view whenever the payer account changes.
     */
    static String balanceQueryLabel = "进行余额查询";
    static String queryAcctNo = "";
    static String queryAcctName = "";
    static String queryBalance = "";
    static String queryAvailBalance = "";
    static boolean isBusy = false;
    Context context = this;
    private LayoutInflater layoutInflater;
    EditText innerGatherNumInput;
    EditText innerGatherNameInput;
    EditText transferAmountInput;
    TextView selectedAcctView;
    TextView balanceView;
    TextView remarkView;
    /**
     * Each callback is handed this activity when the instance is created, before onCreate runs.
     */
    BalanceCallback balanceCallback = new SaveBalanceListener(this);
    AccountListCallback accountCallback = new SaveAccountSearchCallback(this);
    PayeeCallback queryCallback = new SavePayeeListCallback(this);
    SmsCodeCallback smsCodeCallback = new SaveSmsCodeCallback(
            this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child returns before any request code is checked, so no extras are read and
        // the screen stays open.
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
        case 1:
            // Request 1 with RESULT_OK and no data means the child finished the flow itself, so
            // this screen passes RESULT_OK to its own caller and closes.
            if (data == null && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The old label is read before the new one is set so the comparison below can
                // work; for example, going from account A to B resets the balance text, while
                // picking A again keeps the last balance shown.
                selectedAcct = selectedAcctView.getText().toString();
                selectedAcctView.setText(extras.getString("search_acct"));
                // 付款账户变更时重置余额查询提示
                if (!selectedAcct.equals(extras.getString("search_acct"))) {
                    selectedAcctView.setTextColor(Color.BLACK);
                    balanceQueryLabel = "进行余额查询";
                    balanceView.setTextColor(0xffcfcfcf);
                    balanceView.setText(balanceQueryLabel);
                }

            }
            break;
        case 2:
            // Request 2 fills the payee number and name from the extras "inner_gather_num" and
            // "inner_gather_nm".
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                innerGatherNumInput.setText(bundle
                        .getString("inner_gather_num"));
                innerGatherNameInput.setText(bundle
                        .getString("inner_gather_nm"));
            }
            break;
        case 3:
            Bundle memoBundle = data.getExtras();
            if (memoBundle != null) {
                remarkView.setText(memoBundle.getString("hand_work_PS"));
            }
            break;
        case 4:
            // Request 4 closes this screen whatever result code came back.
            finish();
            break;
        default:
            break;
        }
        // For every request code that was handled, a RESULT_OK result also closes this screen,
        // right after any view updates above.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.financial_current_savel);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
