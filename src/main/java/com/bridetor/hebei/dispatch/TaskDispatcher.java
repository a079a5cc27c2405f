/*
 * Routes each request's reply back to its caller. send derives the reply code from the request's
 * service type, stores the listener in the matching static slot of RequestManager, and then starts
 * a ResponseTask for the request. Each slot holds one listener, so a second request for the same
 * reply code made before the first returns replaces the earlier listener. All the public entry
 * points delegate to send unchanged. currentTask and mode are static state shared with the code
 * that cancels or clears requests.
 */
package com.bridetor.hebei.dispatch;

import android.os.AsyncTask;

import com.bridetor.hebei.model.listener.AccountAddAltListener;
import com.bridetor.hebei.model.listener.AccountAddListener;
import com.bridetor.hebei.model.listener.AccountDeleteListener;
import com.bridetor.hebei.model.listener.AccountEditListener;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.AccountListListener;
import com.bridetor.hebei.model.listener.AccountLossListener;
import com.bridetor.hebei.model.listener.AddPayeeCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.listener.BankRemitListener;
import com.bridetor.hebei.model.listener.BannerListener;
import com.bridetor.hebei.model.listener.CallChargeConfirmListener;
import com.bridetor.hebei.model.listener.CallChargeListListener;
import com.bridetor.hebei.model.listener.CallChargeListener;
import com.bridetor.hebei.model.listener.DeletePayeeListener;
import com.bridetor.hebei.model.listener.HistoryListener;
import com.bridetor.hebei.model.listener.LoginCallback;
import com.bridetor.hebei.model.listener.MobileBankListener;
import com.bridetor.hebei.model.listener.NickNameCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.PayeeQueryListener;
import com.bridetor.hebei.model.listener.QuotaManageListener;
import com.bridetor.hebei.model.listener.RegisterListener;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.listener.ResultListener;
import com.bridetor.hebei.model.listener.SmsCodeCallback;
import com.bridetor.hebei.model.listener.SmsCodeListener;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.request.Request;

/**
 * 请求调度: 把监听者放入 RequestManager 中该应答对应的槽位, 再用 ResponseTask 发送请求
 * (应答码为请求码末位改为1, 槽位与 ResponseTask 的路由一致)
 */
public final class TaskDispatcher {
	/**
	 * Holds only the task most recently started by send. Earlier tasks that are still running are
	 * no longer reachable for cancelTask.
	 */
	public static AsyncTask currentTask;
	/** 1: 交易类请求, 无应答时提示超时 */
	public static int mode = 0;
	private static TaskDispatcher instance;

	/**
	 * Creates the shared instance lazily. The synchronized keyword keeps two concurrent first
	 * calls from creating two instances. This instance is the one handed to each ResponseTask.
	 */
	public static synchronized TaskDispatcher getInstance() {
		if (instance == null) {
			instance = new TaskDispatcher();
		}
		return instance;
	}

	/**
	 * cancel(true) lets AsyncTask interrupt the worker thread. The reference is then dropped, so a
	 * second call does nothing. mode is left unchanged.
	 */
	public static void cancelTask() {
		if (currentTask != null) {
			currentTask.cancel(true);
			currentTask = null;
		}
	}

	/**
	 * Forgets the current task without cancelling it, so a task still running will finish and
	 * deliver its reply. It also resets mode to 0.
	 */
	public static void clearTasks() {
		currentTask = null;
		mode = 0;
	}

	/**
	 * The service type must be non-null and at least one character long. An empty string throws
	 * StringIndexOutOfBoundsException. A null listener passes every cast and is stored as null.
	 */
	private void send(Request request, Object listener) {
		String s = request.getServiceType();
		// The reply code is the request code with its last character replaced by 1. For example,
		// MBS0000050 becomes MBS0000051, which selects loginListener.
		String reply = s.substring(0, s.length() - 1) + "1";
		// Each branch casts the listener to its slot's interface. A listener of the wrong type
		// throws ClassCastException here, before any task starts.
		if (reply.equals("MBS0000051")) {
			RequestManager.loginListener = (LoginCallback) listener;
		} else if (reply.equals("MBS1000121")) {
			RequestManager.transferInnerSubmitListener = (TransferCallback) listener;
		} else if (reply.equals("MBS0000031")) {
			RequestManager.balanceListener = (BalanceCallback) listener;
		} else if (reply.equals("MBS0000071")) {
			// MBS0000071 and MBS0000091 share cardInfoListener, so the two requests cannot hold
			// separate listeners at the same time.
			RequestManager.cardInfoListener = (AccountListCallback) listener;
		} else if (reply.equals("MBS0000091")) {
			RequestManager.cardInfoListener = (AccountListCallback) listener;
		} else if (reply.equals("MBS0000021")) {
			RequestManager.accountAddListener = (AccountAddListener) listener;
		} else if (reply.equals("MBS0000221")) {
			RequestManager.accountDeleteListener = (AccountDeleteListener) listener;
		} else if (reply.equals("MBS00000211")) {
			RequestManager.accountEditListener = (AccountEditListener) listener;
		} else if (reply.equals("MBS0000061")) {
			RequestManager.accountListListener = (AccountListListener) listener;
		} else if (reply.equals("MBS0000181")) {
			RequestManager.passwordManageListener = (HistoryListener) listener;
		} else if (reply.equals("MBS9000111")) {
			RequestManager.accountLossListener = (AccountLossListener) listener;
		} else if (reply.equals("MBS0000191")) {
			RequestManager.quotaManageListener = (QuotaManageListener) listener;
		} else if (reply.equals("MBS0000041")) {
			RequestManager.transactionListListener = (RegisterListener) listener;
		} else if (reply.equals("MBS1000221")) {
			RequestManager.bankRemitListener = (BankRemitListener) listener;
		} else if (reply.equals("MBS0000231")) {
			RequestManager.statementListener = (ResultListener) listener;
		} else if (reply.equals("MBS0000111")) {
			RequestManager.payeeListListener = (PayeeCallback) listener;
		} else if (reply.equals("MBS0000121")) {
			RequestManager.addPayeeListener = (AddPayeeCallback) listener;
		} else if (reply.equals("MBS0000131")) {
			RequestManager.payeeQueryListener = (PayeeQueryListener) listener;
		} else if (reply.equals("MBS0000141")) {
			RequestManager.deletePayeeListener = (DeletePayeeListener) listener;
		} else if (reply.equals("MBS2000111")) {
			RequestManager.callChargeListListener = (CallChargeListListener) listener;
		} else if (reply.equals("MBS2000121")) {
			RequestManager.callChargeListener = (CallChargeListener) listener;
		} else if (reply.equals("MBS0000161")) {
			RequestManager.smsCodeListener = (SmsCodeListener) listener;
		} else if (reply.equals("MBS0000171")) {
			RequestManager.mobileBankListener = (MobileBankListener) listener;
		} else if (reply.equals("MBS0000301")) {
			RequestManager.accountAddExtListener = (NickNameCallback) listener;
		} else if (reply.equals("MBS0000351")) {
			RequestManager.accountAddAltListener = (AccountAddAltListener) listener;
		} else if (reply.equals("MBS1000111")) {
			RequestManager.transferInnerConfirmListener = (SmsCodeCallback) listener;
		} else if (reply.equals("MBS1000211")) {
			RequestManager.transferInnerStatusListener = (BannerListener) listener;
		} else if (reply.equals("MBS2000131")) {
			RequestManager.callChargeConfirmListener = (CallChargeConfirmListener) listener;
		} else if (reply.equals("MBS0000011")) {
			RequestManager.customerInfoListener = (BankListCallback) listener;
		} else if (reply.equals("MBS5000111")) {
			// MBS5000111 takes a ResponseListener like the default case, but it is kept in its own
			// slot, cardListener.
			RequestManager.cardListener = (ResponseListener) listener;
		} else {
			// Any reply code not listed above lands here, so for such a request the listener must
			// be a ResponseListener.
			RequestManager.defaultListener = (ResponseListener) listener;
		}
		// The slot is filled before the task starts, so the listener is in place before any reply
		// can be delivered. AsyncTask.execute must be called on the main thread.
		currentTask = new ResponseTask(this).execute(new Request[] { request });
	}

	/**
	 * Each of these methods passes its arguments straight to send. The method name has no effect
	 * on routing, which depends only on the request's service type.
	 */
	public void execute(Request request, Object listener) { send(request, listener); }
	public void sendRequest(Request request, Object listener) { send(request, listener); }
	public void executeAlt(Request request, Object listener) { send(request, listener); }
	public void sendServiceRequest(Request request, Object listener) { send(request, listener); }
	public void queryAccountList(Request request, Object listener) { send(request, listener); }
	public void queryAccount(Request request, Object listener) { send(request, listener); }
	public void executeTransfer(Request request, Object listener) { send(request, listener); }
	public void executeGatherMag(Request request, Object listener) { send(request, listener); }
	public void submitTransfer(Request request, Object listener) { send(request, listener); }
	public void submitAlipayConfirm(Request request, Object listener) { send(request, listener); }
	public void submitAccountQuery(Request request, Object listener) { send(request, listener); }
	public void sendTransferRequest(Request request, Object listener) { send(request, listener); }
	public void sendNickName(Request request, Object listener) { send(request, listener); }
	public void sendAccountQuery(Request request, Object listener) { send(request, listener); }
	public void sendAccountListRequest(Request request, Object listener) { send(request, listener); }
	public void sendAccountList(Request request, Object listener) { send(request, listener); }
	public void requestTransferRecords(Request request, Object listener) { send(request, listener); }
	public void requestBankList(Request request, Object listener) { send(request, listener); }
	public void requestBalance(Request request, Object listener) { send(request, listener); }
	public void requestAccountList(Request request, Object listener) { send(request, listener); }
	public void queryPayees(Request request, Object listener) { send(request, listener); }
	public void queryAccounts(Request request, Object listener) { send(request, listener); }
	public void executeGatherDel(Request request, Object listener) { send(request, listener); }
	public void executeAccountQuery(Request request, Object listener) { send(request, listener); }
	public void executeAccountList(Request request, Object listener) { send(request, listener); }
	public void deletePayee(Request request, Object listener) { send(request, listener); }
	public void deleteAccount(Request request, Object listener) { send(request, listener); }
}
