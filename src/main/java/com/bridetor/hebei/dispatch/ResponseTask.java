/*
 * Sends one request to the server on a background thread and routes the decoded reply to the
 * callback waiting for it. doInBackground posts the first Request's XML to the configured server
 * URL plus a path chosen by service type. It then passes the reply bytes to XmlCodec, which yields
 * a key/value table. onPostExecute runs on the main thread and reads the table's serviceType,
 * builds the matching response object, calls the single listener stored in the matching
 * RequestManager static field, and then sets that field to null. A null table instead shows an
 * error dialog whose text depends on TaskDispatcher.mode, and the mode is set back to 0 after
 * either path.
 */
package com.bridetor.hebei.dispatch;

import android.os.AsyncTask;
import android.util.Log;

import com.bridetor.hebei.model.request.Request;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.model.response.AddPayeeResponse;
import com.bridetor.hebei.model.response.BalanceResponse;
import com.bridetor.hebei.model.response.BankListResponse;
import com.bridetor.hebei.model.response.GatherDeleteResponse;
import com.bridetor.hebei.model.response.NickNameResponse;
import com.bridetor.hebei.model.response.OuterTransferResponse;
import com.bridetor.hebei.model.response.PasswordResponse;
import com.bridetor.hebei.model.response.PayeeListResponse;
import com.bridetor.hebei.model.response.QueryPayeeResponse;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.model.response.ResponseAccountAdd;
import com.bridetor.hebei.model.response.ResponseAccountAddAlt;
import com.bridetor.hebei.model.response.ResponseAccountDelete;
import com.bridetor.hebei.model.response.ResponseAccountEdit;
import com.bridetor.hebei.model.response.ResponseAccountList;
import com.bridetor.hebei.model.response.ResponseAccountLoss;
import com.bridetor.hebei.model.response.ResponseCallCharge;
import com.bridetor.hebei.model.response.ResponseCallChargeConfirm;
import com.bridetor.hebei.model.response.ResponseCallChargeList;
import com.bridetor.hebei.model.response.ResponseLogin;
import com.bridetor.hebei.model.response.ResponseMobileBank;
import com.bridetor.hebei.model.response.ResponseQuotaManage;
import com.bridetor.hebei.model.response.ResponseStatement;
import com.bridetor.hebei.model.response.ResponseTransactionList;
import com.bridetor.hebei.model.response.ResponseTransferInnerStatus;
import com.bridetor.hebei.model.response.SmsCodeResponse;
import com.bridetor.hebei.model.response.TransferInnerConfirmResponse;
import com.bridetor.hebei.model.response.TransferResponse;
import com.bridetor.hebei.ui.ActivityLogo;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.MyApplication;

import java.util.Hashtable;

/**
 * Uses the raw AsyncTask type, so parameters arrive as Object[] and the result as Object.
 * doInBackground casts them to Request[], and onPostExecute casts the result to Hashtable.
 */
final class ResponseTask extends AsyncTask {

	/**
	 * Set once, from the dispatcher that creates this task.
	 */
	final TaskDispatcher controller;

	/**
	 * Only stores the dispatcher; nothing is sent until the task is executed.
	 */
	ResponseTask(TaskDispatcher taskdispatcher) {
		super();
		controller = taskdispatcher;
	}

	/**
	 * Runs on AsyncTask's worker thread. Only requests[0] is read, so the array needs at least one
	 * element and any further requests are ignored. Returns the parsed table, or null when the
	 * post yields no bytes; onPostExecute treats null as a failed exchange.
	 */
	@Override
	protected final Object doInBackground(Object params[]) {
		Request[] requests = null;
		String serviceType = "";
		String requestXml = "";
		byte reply[] = null;
		Hashtable hashtable = null;
		// The cast succeeds only if the runtime array is a Request[]. A caller must pass a
		// Request[] itself; passing separate Request arguments makes varargs wrap them in an
		// Object[], and this line then throws ClassCastException.
		requests = (Request[]) params;
		// The service type only selects the URL path below, while the XML is the body given to
		// post.
		serviceType = requests[0].getServiceType();
		requestXml = requests[0].getRequestXml();
		AppUtils.logDebug((new StringBuilder(
				"RequestManager.upload = ")).append(requestXml).toString());
		// MBS0000050 is posted to the trade path, every other service to the default path
		if (serviceType == "MBS0000050") {
			// The URL is the application config's serverUrl with ApiClient.tradePath appended by
			// plain concatenation, with no separator added, so any slash must already be part of
			// one of the two values. The config is reached through ActivityLogo.currentActivity,
			// which therefore has to be non-null while this background thread runs.
			reply = ApiClient.getInstance().post((new StringBuilder(
					String.valueOf(((MyApplication) ActivityLogo.currentActivity
							.getApplicationContext()).config.serverUrl)))
					.append(ApiClient.tradePath).toString(), requestXml);
		} else {
			// Builds the URL the same way but appends ApiClient.defaultPath. A change to how the
			// base URL is found has to be made in both branches.
			reply = ApiClient.getInstance().post((new StringBuilder(
					String.valueOf(((MyApplication) ActivityLogo.currentActivity
							.getApplicationContext()).config.serverUrl)))
					.append(ApiClient.defaultPath).toString(), requestXml);
		}

		// A null reply skips parsing and leaves hashtable null. onPostExecute reports that as a
		// connection error or a timeout.
		if (reply != null) {
			// The table's keys, such as serviceType and msgProCd, are read in onPostExecute. Every
			// value fetched there directly is cast to String, so a non-String value under one of
			// those keys throws ClassCastException on the main thread.
			hashtable = XmlCodec.decryptAndParseXml(reply);
		}
		AppUtils.logDebug((new StringBuilder("texttexttexttext>>>>>   "))
				.append(reply).toString());
		return hashtable;
	}

	/**
	 * Runs on the main thread after doInBackground returns, so the dialogs and listener callbacks
	 * below run on the UI thread. The if/else chain compares serviceType against exact,
	 * case-sensitive codes, and the first equal code wins. Each branch follows one pattern: build
	 * the response object, copy values from the table, log them, call the listener, then clear its
	 * RequestManager field.
	 */
	@Override
	protected final void onPostExecute(Object result) {
		Hashtable hashtable = null;
		String serviceType;
		super.onPostExecute(result);
		hashtable = (Hashtable) result;
		// A null table means nothing usable came back. No listener is called or cleared on this
		// path, so whichever listener was waiting stays registered.
		if (hashtable == null) {
			// Only this failure path dismisses the progress indicator here; none of the success
			// branches below calls cancelProgress.
			AppUtils.cancelProgress();
			// Mode 1 selects the timeout text, which tells the user to confirm the result through
			// the transfer query menu. Any other mode gets the generic text asking the user to
			// check the network. Both dialogs use the title meaning "Notice".
			if (TaskDispatcher.mode == 1) {
				AppUtils.showErrorDialog(ActivityLogo.currentActivity, "提示", "交易超时，请通过［转账查询］菜单查证交易结果");
			} else {
				AppUtils.showErrorDialog(ActivityLogo.currentActivity, "提示", "连接错误，请检查网络！");
			}
		} else {
			// The reply must carry serviceType; without it the local serviceType is null and the first
			// equals call below throws NullPointerException.
			serviceType = (String) hashtable.get("serviceType");
			AppUtils.logDebug((new StringBuilder("serviceType = "))
					.append(serviceType).toString());
			// Example: a reply with serviceType MBS0000051 and a name value fills ResponseLogin,
			// stores the name in AppUtils.nickName, calls loginListener and then nulls it. Any key
			// missing from the table leaves its field null, because Hashtable.get returns null for
			// an absent key, and the log then prints "null".
			if (serviceType.equals("MBS0000051")) {
				ResponseLogin responselogin = new ResponseLogin();
				responselogin.serviceType = (String) hashtable.get("serviceType");
				responselogin.msgProCd = (String) hashtable.get("msgProCd");
				responselogin.msgDesc = (String) hashtable.get("msgDesc");
				responselogin.remMsg = (String) hashtable.get("remMsg");
				responselogin.lastLogonDate = (String) hashtable.get("lastLogonDate");
				responselogin.logonCount = (String) hashtable.get("logonCount");
				responselogin.custNm = (String) hashtable.get("custNm");
				responselogin.name = (String) hashtable.get("name");
				responselogin.busiTyp = (String) hashtable.get("busiTyp");
				responselogin.mobile = (String) hashtable.get("mobile");

				// This is set before the listener is called, so the listener can already read the
				// name from AppUtils.nickName.
				AppUtils.nickName = responselogin.name;

				AppUtils.logDebug("************** ResponseLogin Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(responselogin.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("messageCode = "))
						.append(responselogin.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("info = "))
						.append(responselogin.msgDesc).toString());
				AppUtils.logDebug((new StringBuilder("remMsg = "))
						.append(responselogin.remMsg).toString());
				AppUtils.logDebug((new StringBuilder("lastLogonDate = "))
						.append(responselogin.lastLogonDate).toString());
				AppUtils.logDebug((new StringBuilder("logonCount = "))
						.append(responselogin.logonCount).toString());
				AppUtils.logDebug((new StringBuilder("custNm = "))
						.append(responselogin.custNm).toString());
				AppUtils.logDebug("************** ResponseLogin End *****************");

				// The listener field is read without a null check. A login request must therefore
				// have set loginListener before this reply arrives, or a NullPointerException is
				// thrown here. Every branch below has the same requirement for its own field.
				RequestManager.loginListener.onResponse(responselogin);
				// Clearing happens after onResponse returns. If the listener registers a new
				// loginListener inside onResponse for a follow-up request, this line erases it.
				// Every branch below uses the same call-then-clear order.
				RequestManager.loginListener = null;
			} else if (serviceType.equals("MBS1000121")) {
				// For MBS1000121, only serviceType, msgProCd, msgDesc, transAmt and fee are copied
				// from the table into the TransferResponse.
				TransferResponse transferresponse = new TransferResponse();
				transferresponse.serviceType = (String) hashtable
						.get("serviceType");
				transferresponse.msgProCd = (String) hashtable
						.get("msgProCd");
				transferresponse.msgDesc = (String) hashtable
						.get("msgDesc");
				transferresponse.transAmt = (String) hashtable
						.get("transAmt");
				transferresponse.fee = (String) hashtable.get("fee");

				AppUtils.logDebug("************** ResponseTransferInner Start*****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(transferresponse.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("messageCode = "))
						.append(transferresponse.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("payCardAcctNb = "))
						.append(transferresponse.payCardAcctNb).toString());
				AppUtils.logDebug((new StringBuilder("rcvAcct = "))
						.append(transferresponse.rcvAcct).toString());
				AppUtils.logDebug((new StringBuilder("transAmt = "))
						.append(transferresponse.transAmt).toString());
				AppUtils.logDebug((new StringBuilder("fee = "))
						.append(transferresponse.fee).toString());
				AppUtils.logDebug("************** ResponseTransferInner End*****************");
				RequestManager.transferInnerSubmitListener
						.onResponse(transferresponse);
				RequestManager.transferInnerSubmitListener = null;

			} else if (serviceType.equals("MBS0000031")) {
				// Copies the account details as strings, with no numeric parsing, so a balance
				// such as "100.00" reaches the listener unchanged.
				BalanceResponse balanceresponse = new BalanceResponse();
				balanceresponse.serviceType = (String) hashtable
						.get("serviceType");
				balanceresponse.msgProCd = (String) hashtable
						.get("msgProCd");
				balanceresponse.msgDesc = (String) hashtable
						.get("msgDesc");
				balanceresponse.openBrchNm = (String) hashtable
						.get("openBrchNm");
				balanceresponse.bal = (String) hashtable.get("bal");
				balanceresponse.acctTyp = (String) hashtable
						.get("acctTyp");
				balanceresponse.openDt = (String) hashtable.get("openDt");
				balanceresponse.currencyTyp = (String) hashtable
						.get("currencyTyp");
				balanceresponse.acctStat = (String) hashtable
						.get("acctStat");
				balanceresponse.savePeriod = (String) hashtable
						.get("savePeriod");
				balanceresponse.avlBal = (String) hashtable.get("avlBal");

				AppUtils.logDebug("************** ResponseBalance Start*****************");
				// The log labels in this branch differ from the field names: acctTyp prints as
				// saveCls and acctStat prints as acctSt. Search the log by those labels.
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(balanceresponse.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("messageCode = "))
						.append(balanceresponse.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("openBrchNm = "))
						.append(balanceresponse.openBrchNm).toString());
				AppUtils.logDebug((new StringBuilder("bal = "))
						.append(balanceresponse.bal).toString());
				AppUtils.logDebug((new StringBuilder("saveCls = "))
						.append(balanceresponse.acctTyp).toString());
				AppUtils.logDebug((new StringBuilder("openDt = "))
						.append(balanceresponse.openDt).toString());
				AppUtils.logDebug((new StringBuilder("currencyTyp = "))
						.append(balanceresponse.currencyTyp).toString());
				AppUtils.logDebug((new StringBuilder("acctSt = "))
						.append(balanceresponse.acctStat).toString());
				AppUtils.logDebug((new StringBuilder("savePeriod = "))
						.append(balanceresponse.savePeriod).toString());
				AppUtils.logDebug((new StringBuilder("avlBal = "))
						.append(balanceresponse.avlBal).toString());
				AppUtils.logDebug("************** ResponseBalance End*****************");
				RequestManager.balanceListener.onResponse(balanceresponse);
				RequestManager.balanceListener = null;
			} else if (serviceType.equals("MBS0000071")) {

				// Parsing is delegated to AccountListResponse.parse. MBS0000091 below uses the
				// same parser and the same cardInfoListener, so whichever reply comes first
				// consumes the one registered listener.
				AccountListResponse cardResponse = AccountListResponse
						.parse(hashtable);
				RequestManager.cardInfoListener.onResponse(cardResponse);
				// Runs after the listener returns and logs the serviceType held by the parsed
				// object, not by the table.
				Log.i("RequestManager", cardResponse.serviceType);
				RequestManager.cardInfoListener = null;

			} else if (serviceType.equals("MBS0000021")) {
				// Copies only the three common keys: serviceType, msgProCd and msgDesc.
				ResponseAccountAdd accountadd = new ResponseAccountAdd();
				accountadd.serviceType = (String) hashtable.get("serviceType");
				accountadd.msgProCd = (String) hashtable.get("msgProCd");
				accountadd.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseAccountAdd Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(accountadd.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("MsgProCd = "))
						.append(accountadd.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(accountadd.msgDesc).toString());
				AppUtils.logDebug("************** ResponseAccountAdd End *****************");
				RequestManager.accountAddListener.onResponse(accountadd);
				RequestManager.accountAddListener = null;

			} else if (serviceType.equals("MBS0000221")) {

				// Copies msgDesc, but only serviceType and msgProCd are logged.
				ResponseAccountDelete accountdel = new ResponseAccountDelete();
				accountdel.serviceType = (String) hashtable.get("serviceType");
				accountdel.msgProCd = (String) hashtable.get("msgProCd");
				accountdel.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseAccountDel Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(accountdel.serviceType).toString());

				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(accountdel.msgProCd).toString());

				AppUtils.logDebug("************** ResponseAccountDel End *****************");
				RequestManager.accountDeleteListener.onResponse(accountdel);
				RequestManager.accountDeleteListener = null;

			} else if (serviceType.equals("MBS00000211")) {

				// For this code only serviceType and msgProCd are copied; msgDesc is not read from
				// the table.
				ResponseAccountEdit accountedit = new ResponseAccountEdit();

				accountedit.serviceType = (String) hashtable
						.get("serviceType");
				accountedit.msgProCd = (String) hashtable
						.get("msgProCd");

				AppUtils.logDebug("************** ResponseAccountEdit Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(accountedit.serviceType).toString());

				AppUtils.logDebug((new StringBuilder("MsgProCd = "))
						.append(accountedit.msgProCd).toString());

				AppUtils.logDebug("************** ResponseAccountEdit End *****************");
				RequestManager.accountEditListener.onResponse(accountedit);
				RequestManager.accountEditListener = null;

			} else if (serviceType.equals("MBS0000061")) {
				// The list is built by ResponseAccountList.parse, and nothing is logged in this
				// branch.
				ResponseAccountList accountlist = ResponseAccountList.parse(hashtable);
				RequestManager.accountListListener.onResponse(accountlist);
				RequestManager.accountListListener = null;

			} else if (serviceType.equals("MBS0000181")) {

				// The result is delivered to passwordManageListener, whose declared type is
				// HistoryListener.
				PasswordResponse passwordres = new PasswordResponse();

				passwordres.serviceType = (String) hashtable.get("serviceType");
				passwordres.msgProCd = (String) hashtable.get("msgProCd");
				passwordres.msgDesc = (String) hashtable.get("msgDesc");

				AppUtils.logDebug("************** ResponsePassWordManage Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(passwordres.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(passwordres.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(passwordres.msgDesc).toString());
				AppUtils.logDebug("************** ResponsePassWordManage End *****************");

				RequestManager.passwordManageListener
						.onResponse(passwordres);
				RequestManager.passwordManageListener = null;

			} else if (serviceType.equals("MBS9000111")) {

				// Copies lostNb in addition to the three common keys.
				ResponseAccountLoss accountloss = new ResponseAccountLoss();

				accountloss.serviceType = (String) hashtable.get("serviceType");
				accountloss.msgProCd = (String) hashtable.get("msgProCd");
				accountloss.msgDesc = (String) hashtable.get("msgDesc");
				accountloss.lostNb = (String) hashtable.get("lostNb");
				AppUtils.logDebug("************** ResponseAccoutLoss Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(accountloss.serviceType).toString());

				AppUtils.logDebug((new StringBuilder("lostNb = "))
						.append(accountloss.lostNb).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(accountloss.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(accountloss.msgDesc).toString());
				AppUtils.logDebug("************** ResponseAccoutLoss End *****************");
				RequestManager.accountLossListener.onResponse(accountloss);
				RequestManager.accountLossListener = null;

			} else if (serviceType.equals("MBS0000191")) {

				// Copies only the three common keys before calling quotaManageListener.
				ResponseQuotaManage quotaManage = new ResponseQuotaManage();

				quotaManage.serviceType = (String) hashtable.get("serviceType");
				quotaManage.msgProCd = (String) hashtable.get("msgProCd");
				quotaManage.msgDesc = (String) hashtable.get("msgDesc");

				AppUtils.logDebug("************** ResponseQuotaManage Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(quotaManage.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(quotaManage.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(quotaManage.msgDesc).toString());
				AppUtils.logDebug("************** ResponseQuotaManage End *****************");
				RequestManager.quotaManageListener.onResponse(quotaManage);
				RequestManager.quotaManageListener = null;

			} else if (serviceType.equals("MBS0000041")) {

				// Parsed by ResponseTransactionList.parse and delivered to
				// transactionListListener, whose declared type is RegisterListener.
				ResponseTransactionList transactionList = ResponseTransactionList.parse(hashtable);
				RequestManager.transactionListListener.onResponse(transactionList);
				RequestManager.transactionListListener = null;

			} else if (serviceType.equals("MBS1000221")) {

				// Adds the amount, fee, payee and payer account numbers, and payee name to the
				// common keys, all kept as the strings found in the table.
				OuterTransferResponse bankremit = new OuterTransferResponse();

				bankremit.serviceType = (String) hashtable.get("serviceType");
				bankremit.msgProCd = (String) hashtable.get("msgProCd");
				bankremit.msgDesc = (String) hashtable.get("msgDesc");
				bankremit.transAmt = (String) hashtable.get("transAmt");
				bankremit.fee = (String) hashtable.get("fee");
				bankremit.pyeAcctNb = (String) hashtable.get("pyeAcctNb");
				bankremit.pyrAcctNb = (String) hashtable.get("pyrAcctNb");
				bankremit.pyeNm = (String) hashtable.get("pyeNm");
				AppUtils.logDebug("************** ResponseBankRemit Start *****************");

				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(bankremit.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(bankremit.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(bankremit.msgDesc).toString());
				AppUtils.logDebug((new StringBuilder("transAmt = "))
						.append(bankremit.transAmt).toString());
				AppUtils.logDebug((new StringBuilder("fee = "))
						.append(bankremit.fee).toString());
				AppUtils.logDebug((new StringBuilder("pyeAcctNb = "))
						.append(bankremit.pyeAcctNb).toString());

				AppUtils.logDebug((new StringBuilder("pyrAcctNb = "))
						.append(bankremit.pyrAcctNb).toString());

				AppUtils.logDebug((new StringBuilder("pyeNm = "))
						.append(bankremit.pyeNm).toString());
				AppUtils.logDebug("************** ResponseBankRemit End *****************");
				RequestManager.bankRemitListener.onResponse(bankremit);
				RequestManager.bankRemitListener = null;

			} else if (serviceType.equals("MBS0000231")) {
				// Parsing is delegated to ResponseStatement.parse, with no logging here.
				ResponseStatement stat = ResponseStatement.parse(hashtable);
				RequestManager.statementListener.onResponse(stat);
				RequestManager.statementListener = null;

			} else if (serviceType.equals("MBS0000111")) {
				// Parsing is delegated to PayeeListResponse.parse, with no logging here.
				PayeeListResponse payeeresponse = PayeeListResponse.parse(hashtable);
				RequestManager.payeeListListener.onResponse(payeeresponse);
				RequestManager.payeeListListener = null;
			} else if (serviceType.equals("MBS0000121")) {
				// Copies msgDesc, but only serviceType and msgProCd are logged.
				AddPayeeResponse addpayeeres = new AddPayeeResponse();

				addpayeeres.serviceType = (String) hashtable.get("serviceType");
				addpayeeres.msgProCd = (String) hashtable.get("msgProCd");
				addpayeeres.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseAddPayee Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(addpayeeres.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(addpayeeres.msgProCd).toString());
				AppUtils.logDebug("************** ResponseAddPayee End *****************");
				RequestManager.addPayeeListener.onResponse(addpayeeres);
				RequestManager.addPayeeListener = null;

			} else if (serviceType.equals("MBS0000131")) {

				// parsed and delivered; the query listener is then cleared
				QueryPayeeResponse queryPayeeRes = QueryPayeeResponse.parse(hashtable);
				RequestManager.payeeQueryListener.onResponse(queryPayeeRes);
				RequestManager.payeeQueryListener = null;

			} else if (serviceType.equals("MBS0000141")) {
				// Builds a GatherDeleteResponse from the three common keys for
				// deletePayeeListener.
				GatherDeleteResponse gatherdeleteres = new GatherDeleteResponse();
				gatherdeleteres.serviceType = (String) hashtable.get("serviceType");
				gatherdeleteres.msgProCd = (String) hashtable.get("msgProCd");
				gatherdeleteres.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseDeletePayee Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(gatherdeleteres.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(gatherdeleteres.msgProCd).toString());
				AppUtils.logDebug("************** ResponseDeletePayee End *****************");
				RequestManager.deletePayeeListener
						.onResponse(gatherdeleteres);
				RequestManager.deletePayeeListener = null;

			} else if (serviceType.equals("MBS2000111")) {

				// Parsing is delegated to ResponseCallChargeList.parse, with no logging here.
				ResponseCallChargeList callresponse = ResponseCallChargeList
						.parse(hashtable);
				RequestManager.callChargeListListener.onResponse(callresponse);
				RequestManager.callChargeListListener = null;

			} else if (serviceType.equals("MBS2000121")) {

				// Copies seqNb and transAmt in addition to the three common keys.
				ResponseCallCharge callcharge = new ResponseCallCharge();

				callcharge.serviceType = (String) hashtable.get("serviceType");
				callcharge.msgProCd = (String) hashtable.get("msgProCd");
				callcharge.msgDesc = (String) hashtable.get("msgDesc");
				callcharge.seqNb = (String) hashtable.get("seqNb");
				callcharge.transAmt = (String) hashtable.get("transAmt");
				AppUtils.logDebug("************** ResponseCallCharge Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(callcharge.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(callcharge.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(callcharge.msgDesc).toString());
				AppUtils.logDebug((new StringBuilder("seqNb = "))
						.append(callcharge.seqNb).toString());
				AppUtils.logDebug((new StringBuilder("transAmt = "))
						.append(callcharge.transAmt).toString());

				AppUtils.logDebug("************** ResponseCallCharge End *****************");
				RequestManager.callChargeListener.onResponse(callcharge);
				RequestManager.callChargeListener = null;
			} else if (serviceType.equals("MBS0000091")) {
				// This is the second code served by cardInfoListener, alongside MBS0000071 above.
				AccountListResponse cardResponse = AccountListResponse.parse(hashtable);
				RequestManager.cardInfoListener.onResponse(cardResponse);
				RequestManager.cardInfoListener = null;

			} else if (serviceType.equals("MBS0000161")) {

				// Copies certNb in addition to the three common keys.
				SmsCodeResponse smsres = new SmsCodeResponse();

				smsres.serviceType = (String) hashtable.get("serviceType");
				smsres.certNb = (String) hashtable.get("certNb");
				smsres.msgProCd = (String) hashtable.get("msgProCd");
				smsres.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseSmsCode Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(smsres.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("certNb = "))
						.append(smsres.certNb).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(smsres.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(smsres.msgDesc).toString());
				AppUtils.logDebug("************** ResponseSmsCode End *****************");

				RequestManager.smsCodeListener.onResponse(smsres);
				RequestManager.smsCodeListener = null;

			} else if (serviceType.equals("MBS0000171")) {
				// Copies certNb in addition to the three common keys, as the SMS code branch does,
				// but delivers a ResponseMobileBank to its own listener.
				ResponseMobileBank mobilebank = new ResponseMobileBank();

				mobilebank.serviceType = (String) hashtable.get("serviceType");
				mobilebank.msgProCd = (String) hashtable.get("msgProCd");
				mobilebank.msgDesc = (String) hashtable.get("msgDesc");
				mobilebank.certNb = (String) hashtable.get("certNb");
				AppUtils.logDebug("************** ResponseMobileBank Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(mobilebank.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(mobilebank.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(mobilebank.msgDesc).toString());
				AppUtils.logDebug((new StringBuilder("certNb = "))
						.append(mobilebank.certNb).toString());
				AppUtils.logDebug("************** ResponseMobileBank End *****************");

				RequestManager.mobileBankListener.onResponse(mobilebank);
				RequestManager.mobileBankListener = null;

			} else if (serviceType.equals("MBS0000301")) {
				// Logs under the ResponseAccountAdd banner, as do MBS0000021 and MBS0000351. Only
				// the serviceType line tells these three apart in the log.
				NickNameResponse nickNameres = new NickNameResponse();
				nickNameres.serviceType = (String) hashtable.get("serviceType");
				nickNameres.msgProCd = (String) hashtable.get("msgProCd");
				nickNameres.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseAccountAdd Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(nickNameres.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("MsgProCd = "))
						.append(nickNameres.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(nickNameres.msgDesc).toString());
				AppUtils.logDebug("************** ResponseAccountAdd End *****************");
				RequestManager.accountAddExtListener.onResponse(nickNameres);
				RequestManager.accountAddExtListener = null;

			} else if (serviceType.equals("MBS0000351")) {
				// Builds a ResponseAccountAddAlt from the three common keys for
				// accountAddAltListener.
				ResponseAccountAddAlt accountAddAlt = new ResponseAccountAddAlt();
				accountAddAlt.serviceType = (String) hashtable.get("serviceType");
				accountAddAlt.msgProCd = (String) hashtable.get("msgProCd");
				accountAddAlt.msgDesc = (String) hashtable.get("msgDesc");
				AppUtils.logDebug("************** ResponseAccountAdd Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(accountAddAlt.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("MsgProCd = "))
						.append(accountAddAlt.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(accountAddAlt.msgDesc).toString());
				AppUtils.logDebug("************** ResponseAccountAdd End *****************");
				RequestManager.accountAddAltListener.onResponse(accountAddAlt);
				RequestManager.accountAddAltListener = null;

			} else if (serviceType.equals("MBS1000111")) {
				// Copies seqNb and fee. Its log banner is the same ResponseTransferInner banner
				// used by MBS1000121 and MBS1000211.
				TransferInnerConfirmResponse innerConfirm = new TransferInnerConfirmResponse();

				innerConfirm.serviceType = (String) hashtable.get("serviceType");
				innerConfirm.msgProCd = (String) hashtable.get("msgProCd");
				innerConfirm.msgDesc = (String) hashtable.get("msgDesc");
				innerConfirm.seqNb = (String) hashtable.get("seqNb");
				innerConfirm.fee = (String) hashtable.get("fee");

				AppUtils.logDebug("************** ResponseTransferInner Start*****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(innerConfirm.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("messageCode = "))
						.append(innerConfirm.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("seqNb = "))
						.append(innerConfirm.seqNb).toString());
				AppUtils.logDebug((new StringBuilder("fee = "))
						.append(innerConfirm.fee).toString());
				AppUtils.logDebug("************** ResponseTransferInner End*****************");

				RequestManager.transferInnerConfirmListener
						.onResponse(innerConfirm);
				RequestManager.transferInnerConfirmListener = null;

			} else if (serviceType.equals("MBS1000211")) {
				// Copies the same five keys as the MBS1000111 branch but builds a
				// ResponseTransferInnerStatus for transferInnerStatusListener.
				ResponseTransferInnerStatus transferres = new ResponseTransferInnerStatus();

				transferres.serviceType = (String) hashtable
						.get("serviceType");
				transferres.msgProCd = (String) hashtable.get("msgProCd");
				transferres.msgDesc = (String) hashtable.get("msgDesc");
				transferres.seqNb = (String) hashtable.get("seqNb");
				transferres.fee = (String) hashtable.get("fee");

				AppUtils.logDebug("************** ResponseTransferInner Start*****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(transferres.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("messageCode = "))
						.append(transferres.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("seqNb = "))
						.append(transferres.seqNb).toString());
				AppUtils.logDebug((new StringBuilder("fee = "))
						.append(transferres.fee).toString());
				AppUtils.logDebug("************** ResponseTransferInner End*****************");

				RequestManager.transferInnerStatusListener
						.onResponse(transferres);
				RequestManager.transferInnerStatusListener = null;

			} else if (serviceType.equals("MBS2000131")) {
				// Shares the ResponseCallCharge log banner with MBS2000121 and copies only the
				// three common keys.
				ResponseCallChargeConfirm callChargeConfirm = new ResponseCallChargeConfirm();

				callChargeConfirm.serviceType = (String) hashtable.get("serviceType");
				callChargeConfirm.msgProCd = (String) hashtable.get("msgProCd");
				callChargeConfirm.msgDesc = (String) hashtable.get("msgDesc");

				AppUtils.logDebug("************** ResponseCallCharge Start *****************");
				AppUtils.logDebug((new StringBuilder("serviceType = "))
						.append(callChargeConfirm.serviceType).toString());
				AppUtils.logDebug((new StringBuilder("msgProCd = "))
						.append(callChargeConfirm.msgProCd).toString());
				AppUtils.logDebug((new StringBuilder("msgDesc = "))
						.append(callChargeConfirm.msgDesc).toString());
				AppUtils.logDebug("************** ResponseCallCharge End *****************");

				RequestManager.callChargeConfirmListener.onResponse(callChargeConfirm);
				RequestManager.callChargeConfirmListener = null;

			} else if (serviceType.equals("MBS0000011")) {
				// MBS0000011 is parsed as BankListResponse and delivered to customerInfoListener.
				BankListResponse bankList = BankListResponse
						.parse(hashtable);
				RequestManager.customerInfoListener
						.onResponse(bankList);
				RequestManager.customerInfoListener = null;

			} else if (serviceType.equals("MBS5000111")) {
				// This branch and the fallback below both produce a generic Response through
				// Response.parse, but they go to different fields: cardListener here and
				// defaultListener below.
				Response cardres = Response.parse(hashtable);
				RequestManager.cardListener.onResponse(cardres);
				RequestManager.cardListener = null;
			} else {
				// Any serviceType not matched above lands here, including an unexpected or new
				// code, and consumes defaultListener. A new service therefore needs its own branch
				// before this else, or it takes the default slot.
				Response defaultres = Response.parse(hashtable);
				RequestManager.defaultListener.onResponse(defaultres);
				RequestManager.defaultListener = null;
			}
		}
		// Reached after both the failure and success paths, so a mode of 1 applies only to the one
		// reply handled after it was set. This line is not reached if a listener above throws.
		TaskDispatcher.mode = 0;
	}
}
