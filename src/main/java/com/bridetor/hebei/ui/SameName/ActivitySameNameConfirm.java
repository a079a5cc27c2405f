/*
 * Shows a same-name transfer for confirmation and submits it. onCreate fills the summary from the
 * extras that SmsCodeResultListener sends and keeps seqNb. ConfirmClickListener checks the
 * password and SMS code, then calls submitTransfer, which sends an InnerTransferConfirmRequest;
 * the reply goes to ConfirmTransferListener, which opens a success, timeout or fail screen for
 * result. onActivityResult closes this screen when one of those returns 11 or 16.
 * ConfirmSmsCodeListener may replace seqNb and the fee text, so the next submit carries the newer
 * value.
 */
package com.bridetor.hebei.ui.SameName;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.request.InnerTransferConfirmRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

/**
 * <p>同名账户转账确认界面，点击确认按钮后进行转账</p>
 */
public class ActivitySameNameConfirm extends ActivityBase {

    // 输入框，都是点击确认按钮后从界面读取
    EditText smsCodeEdit, passwordEdit;

    // 显示于界面上的转账信息
    TextView payAcctText, rcvAcctText, transAmtText, feeText;

    // 本Activity的引用，供回调Listener使用
    Context activityContext = this;

    /**
     * seqNb is sent with the confirm request and can be replaced by ConfirmSmsCodeListener; the
     * saved* fields are written only in onSaveInstanceState and read only in the no-extras branch
     * of onCreate.
     */
    String seqNb, savedPayAcct, savedRcvAcct, savedTransAmt, savedFee, memo;

    private Button confirmButton;

    // 请求转账的回调对象
    TransferCallback transferCallback = new ConfirmTransferListener(this);

    // 请求短信验证码的回调对象
    SmsCodeCallback smsCallback = new ConfirmSmsCodeListener(this);

    private String savePayeeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.inner_same_confirm);
        // 关联输入框

        confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
        payAcctText = (TextView) findViewById(R.id.inner_msg_payacct);
        rcvAcctText = (TextView) findViewById(R.id.inner_msg_recacct);
        transAmtText = (TextView) findViewById(R.id.inner_msg_transamt);
        feeText = (TextView) findViewById(R.id.inner_msg_fee);

        passwordEdit = (EditText) findViewById(R.id.inner_msg_pass);
        smsCodeEdit = (EditText) findViewById(R.id.inner_msg_yanzheng);

        // 设置确认按钮的响应
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        Bundle bl = getIntent().getExtras();
        if (bl != null) {
            payAcctText.setText(bl.getString("payCardAcctNb"));
            rcvAcctText.setText(bl.getString("rcvAcct"));
            // The amount is parsed and printed again before formatting, so "100" reaches
            // formatMoneyWithComma as "100.0"; a missing or non-numeric transAmt makes
            // Double.valueOf throw, so the entry screen has to pass a number.
            transAmtText.setText(AppUtils.formatMoneyWithComma(
                    Double.valueOf(bl.getString("transAmt")).toString())
                    + "元");
            AppUtils.logDebug("transAmt = " + bl.getString("transAmt"));
            AppUtils.logDebug("getFormat = "
                    + AppUtils.formatMoneyWithComma(bl.getString("transAmt")));
            feeText.setText(AppUtils.formatMoneyWithComma(bl.getString("fee")) + "元");

            memo = bl.getString("memo");
            seqNb = bl.getString("seqNb");
            savePayeeFlag = bl.getString("isSavePyeAcct");
        } else {
            // Without extras the text comes from the saved* fields, which hold whatever
            // onSaveInstanceState last copied into this same instance.
            payAcctText.setText(savedPayAcct);
            rcvAcctText.setText(savedRcvAcct);
            transAmtText.setText(savedTransAmt);
            feeText.setText(savedFee);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedPayAcct = payAcctText.getText().toString();
        savedRcvAcct = rcvAcctText.getText().toString();
        savedTransAmt = transAmtText.getText().toString();
        savedFee = feeText.getText().toString();
    }

    // onClick响应，提交数据给服务器
    public final void submitTransfer(String password) {
        // The blocking progress stays up until ConfirmTransferListener.onResponse calls
        // cancelProgress.
        AppUtils.showBlockingProgress(activityContext);

        InnerTransferConfirmRequest request = new InnerTransferConfirmRequest();
        request.seqNb = seqNb;
        request.smsCode = smsCodeEdit.getText().toString();
        // The password, already checked to be 6 characters long, goes through AppUtils.sha1Hex
        // before it is put in the request.
        request.password = AppUtils.sha1Hex(password);
        request.mobile = "";
        // TaskDispatcher.mode is static, so the 1 set here stays in place for every later caller
        // until something changes it.
        TaskDispatcher.mode = 1;

        // 发送转账请求，结果由transferCallback处理
        TaskDispatcher.getInstance().execute(request, transferCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so an 11 or 16 from any screen started
        // here (success 1, fail 2, timeout 3) closes this one and passes the same code on to the
        // entry screen; other codes leave it open.
        switch (resultCode) {
            case 11:
                setResult(11);
                finish();
                break;

            case 16:
                setResult(16);
                finish();
                break;

            default:
                break;
        }
    }

}
