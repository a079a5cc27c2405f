/*
 * Sends banking queries through TaskDispatcher and keeps the state their response handlers need.
 * Each query method first records the calling screen class and any account or date values, then
 * shows a progress indicator. It then executes the request with one of the handler objects built
 * in the field initialisers, and that handler later reads the same fields back to build its
 * Intent. appContext, accountNo, activityClass and the flag fields are static, so all handlers
 * share them and the next call overwrites them.
 */
package com.bridetor.hebei.util;

import android.content.Context;

import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.DealRecord;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.AccountListListener;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.PayeeCallback;
import com.bridetor.hebei.model.listener.RegisterListener;
import com.bridetor.hebei.model.listener.ResultListener;
import com.bridetor.hebei.model.listener.TransferCallback;
import com.bridetor.hebei.model.request.AccountListRequest;
import com.bridetor.hebei.model.request.DealListRequest;
import com.bridetor.hebei.model.request.ImageRequest;
import com.bridetor.hebei.model.request.SubAccountRequest;

public final class BankResponseRouter {

	private static BankResponseRouter instance;
	/**
	 * This is replaced on every getInstance call, so handlers use the Context passed most
	 * recently, and several of them cast it to Activity.
	 */
	static Context appContext;

	public static String accountNo;
	static Class activityClass = null;
	/**
	 * Set by queryAccounts and forwarded by AccountListHandler under the flag_transfer key.
	 */
	public static int flagTransfer = 0; 
	/**
	 * Read by InnerGatherHandler, which sets a target screen class only for the values 0 and 2.
	 */
	public static int gatherMode = 222;
	public static int extraFlag = 333;

	DealRecord[] deals;
	String dealStartDate;
	String dealEndDate;

	private BankResponseRouter() {
	}

	/**
	 * Always stores the given Context, even when the instance already exists, and creates the
	 * instance only on first use.
	 */
	public static BankResponseRouter getInstance(Context context) {
		appContext = context;
		if (instance == null) {
			instance = new BankResponseRouter();
		}
		return instance;
	}

	/**
	 * 查询账户列表
	 */
	public final void queryAccounts(int flagTransferValue, Class clazz) {
		// Both values are stored before the request is sent because AccountListHandler reads them
		// when the response arrives.
		flagTransfer = flagTransferValue;
		activityClass = clazz;
		AppUtils.showProgress(appContext);
		AccountListRequest accountListRequest = new AccountListRequest();
		accountListRequest.queryFlag = "false";
		TaskDispatcher.getInstance().execute(accountListRequest, this.accountListCallback);
	}

	/**
	 * The handlers are field initialisers that take this, so they exist as soon as the singleton
	 * is constructed.
	 */
	AccountListCallback accountListCallback = new AccountListHandler(this);
	
	/**
	 * 查询交易明细
	 */
	public final void queryDealList(String[] args, Class clazz) {
		// args must hold at least five elements in this order: account, start date, end date, page
		// start and page size. The first three are kept for DealListHandler.
		activityClass = clazz;
		accountNo = args[0];
		dealStartDate = args[1];
		dealEndDate = args[2];
		AppUtils.showProgress(appContext);
		DealListRequest dealRequest = new DealListRequest();
		dealRequest.acct = args[0];
		dealRequest.startDate = args[1];
		dealRequest.endDate = args[2];
		dealStartDate = args[1];
		dealEndDate = args[2];
		dealRequest.pageStart = args[3];
		dealRequest.pageSize = args[4];
		TaskDispatcher.getInstance().execute(dealRequest, this.dealListCallback);
	}

	AccountListListener dealListCallback = new DealListHandler(this);

	/**
	 * 查询账户明细信息
	 */
	public final void queryAccountDetail(String acct, String bank, Class clazz) {
		// The response goes to childMsgCallback, so ChildMsgHandler builds the resulting screen
		// from the sub-account list.
		activityClass = clazz;
		accountNo = acct;
		AppUtils.showProgress(appContext);
		SubAccountRequest subAccountRequest = new SubAccountRequest();
		subAccountRequest.acct = acct;
		subAccountRequest.bank = bank;
		subAccountRequest.reserved = "";
		TaskDispatcher.getInstance().execute(subAccountRequest, this.childMsgCallback);
	}

	BalanceCallback accountDetailCallback = new AccountDetailHandler(this);

	/**
	 * 查询子账户信息
	 */
	RegisterListener childMsgCallback = new ChildMsgHandler(this);
	
	/**
	 * 查询交易明细
	 */
	String transStartDate,transEndDate;
	/**
	 * Takes the account and date range from the request so DealTransferHandler can pass them on to
	 * the next screen.
	 */
	public final void queryDealTransfer(ImageRequest request) {
        AppUtils.showProgress(appContext);
        accountNo = request.acctNo;
        transStartDate = request.startDate;
        transEndDate = request.endDate;
        TaskDispatcher.getInstance().execute(request, this.dealTransferCallback);
    }

    ResultListener dealTransferCallback = new DealTransferHandler(this);

	PayeeCallback innerGatherCallback = new InnerGatherHandler(this);

	PayeeCallback gatherListCallback = new GatherListHandler(this);

	TransferCallback innerTransferCallback = new InnerTransferHandler(this);

}
