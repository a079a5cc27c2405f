/*
 * Validates the inner-transfer form and, when every check passes, sends a TransferRequest through
 * TaskDispatcher. Checks run in a fixed order and the first failure shows a dialog and stops:
 * paying account, payee account, the two accounts differing, payee name, amount present and valid,
 * payee account length, name size, then amount shape and limits. Before sending, a progress dialog
 * is shown, the amount is normalized from the input field, and for bank code "6400" a rolling SMS
 * sequence number is computed and stored.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.view.View;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.request.TransferRequest;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.PrefsUtil;

final class TransferFormSubmitListener implements View.OnClickListener {
    final ActivityInnerTransfer transferActivity;

    TransferFormSubmitListener(ActivityInnerTransfer transferActivity) {
        this.transferActivity = transferActivity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.isDoubleClick()) {
            String from = transferActivity.payNumView.getText().toString();
            String to = transferActivity.gatherNumInput.getText().toString();
            String receiverName = transferActivity.gatherNameInput.getText()
                    .toString();
            String money = transferActivity.transferMoneyInput.getText()
                    .toString();
            String memo = transferActivity.transferMemoView.getText()
                    .toString();
            // Each text field is tested both for emptiness and for its placeholder text, because a
            // placeholder counts as no input.
            if (from.equals("请选择付款账户") || AppUtils.isEmpty(from)) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "请选择付款账户");
            } else if (AppUtils.isEmpty(to)
                    || to.equals("请输入收款人账号")) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "请输入收款人账号");
            } else if (from.equals(to)) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "收款人账号与付款账号不能相同");
            } else if (AppUtils.isEmpty(receiverName) 
                    || receiverName.equals("请输入收款人名称")) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "请输入收款人名称");
            } else if (AppUtils.isEmpty(money) 
                    || money.equals("请输入您需要转账的金额")) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "请输入您需要转账的金额");
            } else if (!AppUtils.isValidAmount(money)) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "请输入合法的转账金额");
            } else if (to.length() < 10 || to.length() > 32) {
                AppUtils.showDialogWithBack(transferActivity.hostContext,
                        "提示", "收款人账号应为10-32位");
            } else {
                try {
                    // In GBK a Chinese character takes 2 bytes and an ASCII character 1, so the
                    // 120-byte cap allows 60 Chinese characters or 120 ASCII ones, as the message
                    // says.
                    int nameBytes = receiverName.getBytes("GBK").length;
                    if (nameBytes > 120) {
                        AppUtils.showDialogWithBack(
                                transferActivity.hostContext, "提示",
                                "收款人户名不能大于60个汉字或者120个字符");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // money is not empty here, so taking its first character cannot fail; a leading
                // dot such as ".5" or a second dot such as "1.2.3" is rejected.
                String firstChar = money.substring(0, 1);
                if (firstChar.equals(".") || money.indexOf(".") != money
                        .lastIndexOf(".")) {
                    AppUtils.showDialogWithBack(
                            transferActivity.hostContext, "提示",
                            "输入金额有误");
                } else if (Float.parseFloat(money) == 0) {
                    AppUtils.showDialogWithBack(
                            transferActivity.hostContext, "提示",
                            "转账金额不能为0元");
                    transferActivity.transferMoneyInput.setText("");
                } else {
                    if (money.contains(".")) {
                        // For "2000000.50" the integer part 2000000 is not above the limit and
                        // passes, while "12.345" fails on its three fraction digits.
                        int dotIndex = money.indexOf(".");
                        String integerPart = money.substring(0, dotIndex);
                        dotIndex = money.indexOf(".");
                        String fractionPart = money.substring(
                                (dotIndex + 1));
                        // 单笔转账金额的整数部分不能大于2000000元
                        if (Double.parseDouble(integerPart) > 2000000) {
                            AppUtils.showDialogWithBack(
                                    transferActivity.hostContext, "提示",
                                    "转账金额必须小于2000000元");
                            return;
                        }

                        // More than two digits after the dot would be finer than one fen.
                        if (fractionPart.length() > 2) {
                            AppUtils.showDialogWithBack(
                                    transferActivity.hostContext, "提示",
                                    "最小单位必须为分");
                            return;
                        }
                    } else {
                        // Without a dot the whole value is compared, so "2000001" is refused and
                        // "2000000" accepted.
                        if (Double.parseDouble(money) > 2000000) {
                            AppUtils.showDialogWithBack(
                                    transferActivity.hostContext, "提示",
                                    "转账金额必须小于2000000元");
                            return;
                        }
                        transferActivity.transferMoneyInput.setText(money);
                    }
                    // Progress is shown only after every check has passed, so a rejected form
                    // leaves no dialog open.
                    AppUtils.showProgress(transferActivity);
                    
                    // The amount is read back from the input field and passed through
                    // Double.valueOf(...).toString(), so "100" becomes "100.0" before
                    // AppUtils.formatAmount.
                    money = AppUtils.formatAmount(Double.valueOf(transferActivity.transferMoneyInput.getText()
                                    .toString()).toString());
                    TransferRequest transferRequest = new TransferRequest();
                    transferRequest.payAcct = transferActivity.payNumView.getText().toString();
                    transferRequest.rcvAcct = transferActivity.gatherNumInput.getText().toString();
                    transferRequest.rcvName = transferActivity.gatherNameInput.getText().toString();
                    transferRequest.currency = "CNY";
                    transferRequest.amount = money;
                    transferRequest.memo = transferActivity.transferMemoView.getText().toString();
                    transferRequest.savePayee = transferActivity.savePayeeFlag;
                    
                    // Stored "5" gives smsSeq "6", stored "99" wraps to "1", and no stored value
                    // starts at "1"; the new value is saved before the request is dispatched.
                    if(AppConfig.settings.bankCode.equals("6400")){
                    	String localSmsId = PrefsUtil.getInstance().loadSmsId(transferActivity);
                 	   if(!AppUtils.isEmpty(localSmsId)){
                 		   int nextSmsId = Integer.parseInt(localSmsId) + 1;
                 		   
                 		   if(nextSmsId > 99){
                 			   nextSmsId = 1;
                 		   }
                 		   
                 		   transferRequest.smsSeq = nextSmsId + "";
                 	   }else{
                 		   transferRequest.smsSeq = "1";
                 	   }
                 	  PrefsUtil.getInstance().saveSmsId(transferActivity, transferRequest.smsSeq);
                    }else{
                    	transferRequest.smsSeq = "";
                    }
                    
                    // The result is delivered to submitCallback.
                    TaskDispatcher.getInstance().execute(transferRequest,
                            transferActivity.submitCallback);
                }
            }
        }
    }

}
