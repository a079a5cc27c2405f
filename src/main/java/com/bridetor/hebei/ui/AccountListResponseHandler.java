/*
 * Handles the account list reply for the outer transfer screen. It closes the progress indicator
 * and, on success, copies each account into a Bundle under index-suffixed keys and opens
 * ActivityInnerSearch for a result. Any other reply code shows an error dialog with the server's
 * code and description.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.util.AppUtils;

final class AccountListResponseHandler implements AccountListCallback
{
    final ActivityOuterTransfer host;

    AccountListResponseHandler(ActivityOuterTransfer activityOTransfer)
    {
        host = activityOTransfer;
    }

    @Override
    public final void onResponse(AccountListResponse responseNaslocalsc)
    {
        AppUtils.cancelProgress();
        // A reply counts as a success only when msgProCd equals RequestManager.zeroPassword.
        if(responseNaslocalsc.msgProCd.equals(RequestManager.zeroPassword))
        {
            Intent intent1 = new Intent();
            Bundle bundle = new Bundle();
            AccountInfo aaccountinfo[] = responseNaslocalsc.accounts;
            if(aaccountinfo != null)
            {
                // Two accounts give the keys acct0, acctTypNm0, acctStat0, openBrchNm0, acctTyp0,
                // then the same names ending in 1; the receiver must use these prefixes and read
                // indices below "length".
                for(int j = 0; j < aaccountinfo.length; j++)
                {
                    bundle.putString((new StringBuilder("acct")).append(j).toString(), aaccountinfo[j].acct);
                    bundle.putString((new StringBuilder("acctTypNm")).append(j).toString(), aaccountinfo[j].acctTypNm);
                    bundle.putString((new StringBuilder("acctStat")).append(j).toString(), aaccountinfo[j].acctStat);
                    bundle.putString((new StringBuilder("openBrchNm")).append(j).toString(), aaccountinfo[j].openBrchNm);
                    bundle.putString((new StringBuilder("acctTyp")).append(j).toString(), aaccountinfo[j].acctTyp);
                }

                // With a null account array no "length" key is written, yet the screen still
                // opens.
                bundle.putInt("length", aaccountinfo.length);
            }
            // This handler always sends flag_transfer as 2 on success.
            bundle.putInt("flag_transfer", 2);
            intent1.putExtras(bundle);
            intent1.setClass(host.context, ActivityInnerSearch.class);
            // The host sees request code 10 in its result callback.
            host.startActivityForResult(intent1, 10);
        } else
        {
            AppUtils.showErrorDialog(host.context, responseNaslocalsc.msgProCd, "\u63D0\u793A", responseNaslocalsc.msgDesc);
        }
    }
}
