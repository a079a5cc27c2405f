/*
 * Checks the outer transfer form field by field on each tap and calls host.submitTransfer only
 * when every check passes. The first check that fails shows a dialog and stops, so a form with
 * several problems reports them one at a time. The checks cover required fields, distinct payer
 * and payee accounts, the payee account length, the payee name's byte length in GBK, and the
 * amount's form and range.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

// Validates the outer transfer form before submitting it
final class TransferSubmitListener implements View.OnClickListener
{
    final ActivityOuterTransfer host;

    TransferSubmitListener(ActivityOuterTransfer transferActivity)
    {
        host = transferActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(!AppUtils.isDoubleClick())
        {
            // Each required field fails when it is empty or equals a fixed literal. For every
            // field except the bank field, that literal is also the text of the dialog that is
            // shown.
            String payAccount = host.payAccountText.getText().toString();
            String gatherNum = host.gatherNumEdit.getText().toString();
            String gatherName = host.gatherNameEdit.getText().toString();
            String amount = host.moneyEdit.getText().toString();
            host.memoText.getText().toString();
            String gatherOrg = host.gatherOrgText.getText().toString();

            if(payAccount.equals("\u8BF7\u9009\u62E9\u4ED8\u6B3E\u8D26\u6237") || AppUtils.isEmpty(payAccount))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8BF7\u9009\u62E9\u4ED8\u6B3E\u8D26\u6237");
            else
            if(AppUtils.isEmpty(gatherNum) || gatherNum.equals("\u8BF7\u8F93\u5165\u6536\u6B3E\u4EBA\u8D26\u53F7"))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8BF7\u8F93\u5165\u6536\u6B3E\u4EBA\u8D26\u53F7");
            else
            if(payAccount.equals(gatherNum))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u6536\u6B3E\u4EBA\u8D26\u53F7\u4E0E\u4ED8\u6B3E\u8D26\u53F7\u4E0D\u80FD\u76F8\u540C");
            else
            if(AppUtils.isEmpty(gatherName) || gatherName.equals("\u8BF7\u8F93\u5165\u6536\u6B3E\u4EBA\u540D\u79F0"))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8BF7\u8F93\u5165\u6536\u6B3E\u4EBA\u540D\u79F0");
            else
            if(AppUtils.isEmpty(gatherOrg) || gatherOrg.equals("\u8BF7\u9009\u62E9\u6536\u6B3E\u4EBA\u5F00\u6237\u884C"))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8BF7\u9009\u62E9\u5F00\u6237\u884C");
            else
            if(AppUtils.isEmpty(amount) || amount.equals("\u8BF7\u8F93\u5165\u60A8\u9700\u8981\u8F6C\u8D26\u7684\u91D1\u989D"))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8BF7\u8F93\u5165\u60A8\u9700\u8981\u8F6C\u8D26\u7684\u91D1\u989D");
            else
            if(!AppUtils.isValidAmount(amount))
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8BF7\u8F93\u5165\u5408\u6CD5\u7684\u8F6C\u8D26\u91D1\u989D");
            else
            if(gatherNum.length() < 10 || gatherNum.length() > 32)
                AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u6536\u6B3E\u4EBA\u8D26\u53F7\u5E94\u4E3A10-32\u4F4D");
            else
            {
                // Code reaches this point only when the payee account has 10 to 32 characters
                // inclusive. The name may take at most 120 bytes in GBK, where a Chinese character
                // takes two bytes and ASCII takes one, so 60 Chinese characters pass and 61 fail.
                try
                {
                    if(gatherName.getBytes("GBK").length > 120)
                    {
                        AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u6536\u6B3E\u4EBA\u6237\u540D\u4E0D\u80FD\u5927\u4E8E60\u4E2A\u6C49\u5B57\u6216\u8005120\u4E2A\u5B57\u7B26");
                        return;
                    }
                }
                catch(Exception exception)
                {
                    // If GBK encoding fails, the error is printed, the name check is skipped, and
                    // validation goes on to the amount.
                    try
                    {
                        exception.printStackTrace();
                    }
                    catch(Exception exception1)
                    {
                        exception1.printStackTrace();
                    }
                }
                // Rejects a leading dot such as ".5" and then more than one dot such as "1.2.3";
                // the leading-dot check also ensures that integerPart below is not empty.
                if(amount.substring(0, 1).equals("."))
                    AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8F93\u5165\u91D1\u989D\u6709\u8BEF");
                else
                if(amount.indexOf(".") != amount.lastIndexOf("."))
                    AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8F93\u5165\u91D1\u989D\u6709\u8BEF");
                else
                if(Float.parseFloat(amount) == 0.0F)
                {
                    // Zero written in any form, such as "0" or "0.00", is rejected and the field
                    // is cleared.
                    AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8F6C\u8D26\u91D1\u989D\u4E0D\u80FD\u4E3A0\u5143");
                    host.moneyEdit.setText("");
                } else
                {
                    if(amount.contains("."))
                    {
                        // For "1500.25", integerPart is "1500" and fractionPart is "25".
                        String integerPart = amount.substring(0, amount.indexOf("."));
                        String fractionPart = amount.substring(1 + amount.indexOf("."));
                        // 0x1e8480 is 2000000. Only the integer part is compared, so this check
                        // lets "2000000.99" through but stops "2000001.5".
                        if(Double.parseDouble(integerPart) > 0x1e8480)
                        {
                            AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8F6C\u8D26\u91D1\u989D\u5FC5\u987B\u5C0F\u4E8E2000000\u5143");
                            return;
                        }
                        // More than two decimal places fail, e.g. "10.125"; "5." leaves an empty
                        // fraction, which this check allows.
                        if(fractionPart.length() > 2)
                        {
                            AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u6700\u5C0F\u5355\u4F4D\u5FC5\u987B\u4E3A\u5206");
                            return;
                        }
                    } else
                    {
                        // Without a dot the whole amount is compared, so "2000000" passes and
                        // "2000001" fails.
                        if(Double.parseDouble(amount) > 0x1e8480)
                        {
                            AppUtils.showDialogWithBack(host.context, "\u63D0\u793A", "\u8F6C\u8D26\u91D1\u989D\u5FC5\u987B\u5C0F\u4E8E2000000\u5143");
                            return;
                        }
                        // Writes the checked text back to the field before submitting.
                        host.moneyEdit.setText(amount);
                    }
                    // Reached only when no check above has shown a dialog.
                    host.submitTransfer();
                }
            }
        }
    }
}
