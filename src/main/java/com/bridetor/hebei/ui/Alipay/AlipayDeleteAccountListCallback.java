/*
 * Turns an account-list reply for the cancel-signing screen into extras and opens the account
 * picker for result. On success every AccountInfo is flattened into the Bundle under indexed keys,
 * and on any other code the server's error is shown in a dialog.
 */
package com.bridetor.hebei.ui.Alipay;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.util.AppUtils;

final class AlipayDeleteAccountListCallback implements AccountListCallback {
    final ActivityAlipayDelete deleteActivity;

    AlipayDeleteAccountListCallback(final ActivityAlipayDelete activity) {
      deleteActivity = activity;
    }

    @Override
	public final void onResponse(AccountListResponse response) {
      AppUtils.cancelProgress();

      if (response.msgProCd.equals(RequestManager.zeroPassword)) {
        Intent intent = new Intent();
        Bundle b = new Bundle();

        AccountInfo[] accounts = response.accounts;
        if (accounts != null) {
          for (int i = 0; i < accounts.length; i++) {
            // Each account's fields are flattened into indexed keys. For example, two accounts
            // give acct0, acct1, acctTypNm0, acctTypNm1 and so on, and the picker reads them back
            // by index.
            b.putString("acct" + i, accounts[i].acct);
            b.putString("acctTypNm" + i, accounts[i].acctTypNm);
            b.putString("acctStat" + i, accounts[i].acctStat);
            b.putString("openBrchNm" + i, accounts[i].openBrchNm);
            b.putString("acctTyp" + i, accounts[i].acctTyp);
          }
          // "length" is written only when accounts is non-null. With no accounts array the picker
          // receives no "length" extra at all, not a value of zero.
          b.putInt("length", accounts.length);
        }

        // flag_transfer is set to 10 on both the success and the empty path, and
        // ActivityInnerSearch receives it the same way from each screen.
        b.putInt("flag_transfer", 10);
        intent.putExtras(b);
        intent.setClass(deleteActivity.context, ActivityInnerSearch.class);
        deleteActivity.startActivityForResult(intent, 10);
      } else {
        AppUtils.showErrorDialog(deleteActivity.context, response.msgProCd,
          "提示", response.msgDesc);
      }
    }
  }
