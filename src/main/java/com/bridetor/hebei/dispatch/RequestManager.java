/*
 * Holds one static callback slot per reply type, shared across the app. A caller stores its
 * listener in the matching field before sending a request. When the reply arrives, ResponseTask
 * picks the field by the reply's serviceType code, calls onResponse once, and then sets the field
 * back to null. Each field therefore holds at most one waiting listener: registering a second
 * listener of the same kind before the first reply arrives replaces the first, and only the second
 * is ever called.
 */
package com.bridetor.hebei.dispatch;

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

public final class RequestManager {
	/**
	 * Receives, as a generic Response, the reply for any serviceType code that no other branch in
	 * ResponseTask matches.
	 */
	public static ResponseListener defaultListener;
	/**
	 * Receives MBS5000111 replies, also parsed as a generic Response.
	 */
	public static ResponseListener cardListener;
	/**
	 * Called for MBS0000051 replies, after AppUtils.nickName has already been set from the reply.
	 */
	public static LoginCallback loginListener;
	public static TransferCallback transferInnerSubmitListener;
	public static SmsCodeCallback transferInnerConfirmListener;
	public static BannerListener transferInnerStatusListener;
	public static BalanceCallback balanceListener;
	/**
	 * Shared by MBS0000071 and MBS0000091 replies; whichever of the two arrives first consumes and
	 * clears it.
	 */
	public static AccountListCallback cardInfoListener;
	public static AccountAddListener accountAddListener;
	public static AccountDeleteListener accountDeleteListener;
	public static AccountAddAltListener accountAddAltListener;
	public static AccountEditListener accountEditListener;
	public static AccountListListener accountListListener;
	public static HistoryListener passwordManageListener;
	public static AccountLossListener accountLossListener;
	public static QuotaManageListener quotaManageListener;
	public static RegisterListener transactionListListener;
	public static BankRemitListener bankRemitListener;
	public static ResultListener statementListener;
	public static PayeeCallback payeeListListener;
	public static AddPayeeCallback addPayeeListener;
	public static PayeeQueryListener payeeQueryListener;
	public static DeletePayeeListener deletePayeeListener;
	public static CallChargeListListener callChargeListListener;
	public static CallChargeListener callChargeListener;
	public static CallChargeConfirmListener callChargeConfirmListener;
	/**
	 * Receives MBS0000011 replies, parsed as BankListResponse.
	 */
	public static BankListCallback customerInfoListener;
	public static SmsCodeListener smsCodeListener;
	public static MobileBankListener mobileBankListener;
	/**
	 * Receives MBS0000301 replies as a NickNameResponse.
	 */
	public static NickNameCallback accountAddExtListener;
	public static String zeroPassword = "000000";
	public static String onePassword = "111111";
}
