/*
 * Starts the notice-deposit and fixed-deposit flows: it picks a paying account, loads its
 * sub-accounts and hands them to the sub-account list. Tapping the account row or Next calls
 * requestAccounts, whose queryListener opens ActivityInnerouterAccountList with request code 10.
 * That picker answers with result 100 and an "acct" extra, which onActivityResult passes to
 * queryAccount. detailListener flattens the sub-account reply with toContent, filtered by
 * noticeType, and opens ActivityFinancialRegularEntireCheckChild. Results 11 and 16 from later
 * screens are handed back to the caller and close this screen.
 */
package com.bridetor.hebei.ui.inner_outer;

import com.bridetor.hebei.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.AccountListCallback;
import com.bridetor.hebei.model.listener.BalanceCallback;
import com.bridetor.hebei.model.listener.RegisterListener;
import com.bridetor.hebei.model.response.ResponseTransactionList;
import com.bridetor.hebei.model.response.AccountListResponse;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.model.request.SubAccountRequest;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.model.SubAccountInfo;
import com.bridetor.hebei.ui.notifyTrans.ActivitynotifyTransNotifyQueryFirst;

public class ActivityFinancialRegularEntire extends ActivityBase {
	private Button nextButton;
	TextView titleText;
	TextView payNumText;
	String acctNum;
	/**
	 * Sent as the reserved field of the sub-account query and checked in queryListener, where "0"
	 * keeps the account picker from opening.
	 */
	String acctFlag = "1";
	TableRow numRow;
	private LayoutInflater inflater;
	static String selectAcctHint = "请选择付款账户";
	static String queryHint = "进行余额查询";
	static String acctHint = "";
	static String moneyHint = "";
	static String periodHint = "";
	static String memoHint = "";
	/**
	 * Read from the "notice" extra: values 1 to 3 set the title, the value picks which
	 * sub-accounts toContent keeps, and it is forwarded to the next screen.
	 */
	int noticeType;

	static boolean selected = false;
	Context context = this;

	/**
	 * Result 100 carries the chosen account in data; codes 11 and 16 are passed upward and close
	 * this screen.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);

			finish();

		} else if (resultCode == 100) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// The chosen account is shown in the row and queried right away for its
				// sub-accounts.
				payNumText.setText(bundle.getString("acct"));
				queryAccount(bundle.getString("acct"), "", acctFlag);
			}
		}

		else if (resultCode == 16) {
			setResult(resultCode);
		
			finish();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		numRow = (TableRow) findViewById(R.id.tablerow_num);
		payNumText = (TextView) findViewById(R.id.inner_pay_num);
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				requestAccounts();

			}
		});
		numRow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker is filled from the account list query.
				requestAccounts();
			}
		});
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// getInt gives 0 when the extra is missing; the layout's title then stays, and
			// toContent keeps the 整存整取 sub-accounts.
			noticeType = bundle.getInt("notice");
			if (noticeType == 1) {
				TextView titleText = (TextView) findViewById(R.id.mtitle);
				titleText
						.setText("通知存款转活期");
				// The zhouzhou setting replaces the type-1 title set just before.
				if(AppConfig.settings.zhouzhouEnabled)
					titleText
					.setText("周周乐转活期");
				
			} else if (noticeType == 2) {
				TextView titleText = (TextView) findViewById(R.id.mtitle);
				titleText.setText("通知存款通知");
			} else if (noticeType == 3) {
				TextView titleText = (TextView) findViewById(R.id.mtitle);
				titleText.setText("通知存款通知查询和撤销");
			}

		}

	}

	/**
	 * 查询账户列表
	 */
	public final void requestAccounts() {
		// Account type "000" and flag "1" are fixed; the reply goes to queryListener, which
		// cancels this progress dialog.
		AppUtils.showProgress(context);
		String[][] request = {
				{ "serviceType", "MBS0000090" },
				{ "acctTyp", "000" },
				{ "acctFlg", "1" } };

		ServiceRequest req = new ServiceRequest(request);
		TaskDispatcher.getInstance().execute(req, queryListener);
	}

	/**
	 * 会应账户列表查询
	 */
	AccountListCallback queryListener = new AccountListCallback() {
		@Override
		public void onResponse(AccountListResponse response) {
			boolean success = RequestManager.zeroPassword.equals(response.msgProCd); String content = response.msgDesc;
			// The dialog is cancelled before any branch, so both the success and the failure path
			// leave it closed.
			AppUtils.cancelProgress();
			try {

				if (success) {
					// 解析返回数据: the accounts go to the picker as acct0.., acctTyp0.., openBrchNm0.., length
					AccountInfo[] accts = response.accounts == null ? new AccountInfo[0] : response.accounts;

					Bundle extras = new Bundle();
					extras.putInt("length", accts.length);

					AccountInfo acct = null;
					int outerCount = 0;
					// If no account is found, an alert is shown and the picker is not opened.
					for (int i = 0; i < accts.length; i++) {
						acct = accts[i];
						extras.putString("acct" + i, acct.acct);
						extras.putString("acctTyp" + i, acct.acctTypNm);
						extras.putString("openBrchNm" + i, acct.openBrchNm);
						outerCount++;
					}
					// outerCount equals accts.length after the loop, so the picker opens only when
					// there is at least one account.
					if (outerCount > 0) {

						if (!acctFlag.equals("0")) {

							Intent intent = new Intent(
									ActivityFinancialRegularEntire.this,
									ActivityInnerouterAccountList.class);
							intent.putExtras(extras);
							startActivityForResult(intent, 10);
						}
					} else {
						AppUtils.showAlert(context,
								"非常抱歉，您暂时没有外部账户，不能进行此项操作");
					}

				}

				else {
					AppUtils.handleError(
							context , success,
							content);

				}
			} catch (Exception e) {
				// Any exception while building the picker extras, for example from a null entry in
				// the array, ends here with error e40009.
				AppUtils.showError(context,
						getString(R.string.e40009));
			}
		}

	};

	/**
	 * 子账户应答按本页读取的位置排好: [0] 结果(0 成功, 否则为应答信息), [14] 通知代号(有子账户为 "I"),
	 * [15] 子账户个数, 自 [18] 起每个子账户 10 项 (储种, 开户日, 到期日, 可用余额, 利率, 子账号, 余额, 状态, 子账户).
	 * notice 0 (整存整取转活期) 只列整存整取子账户, 其余只列通知存款子账户
	 */
	static String[] toContent(boolean success, ResponseTransactionList response, int notice) {
		// Keeps, in order, the sub-accounts whose acctKind contains the wanted kind (整存整取 when
		// notice is 0, 通知 otherwise); a null kind counts as "" and is dropped.
		java.util.ArrayList<SubAccountInfo> kept = new java.util.ArrayList<SubAccountInfo>();
		if (response.subAccounts != null) {
			for (SubAccountInfo sub : response.subAccounts) {
				String kind = sub.acctKind == null ? "" : sub.acctKind;
				if (kind.contains(notice == 0 ? "整存整取" : "通知")) {
					kept.add(sub);
				}
			}
		}
		SubAccountInfo[] subs = kept.toArray(new SubAccountInfo[kept.size()]);
		// Eighteen header slots come first, then ten per kept sub-account: with two kept, the
		// array has 38 slots and the second block spans 28 to 37.
		String[] content = new String[18 + subs.length * 10];
		java.util.Arrays.fill(content, "");
		// A successful reply with nothing kept gives "1", which detailListener reports as an
		// account with no sub-accounts.
		content[0] = success ? (subs.length > 0 ? "0" : "1") : response.msgDesc;
		content[14] = subs.length > 0 ? "I" : "";
		content[15] = String.valueOf(subs.length);
		for (int i = 0; i < subs.length; i++) {
			// acctRate arrives scaled by 10000 (see ChildMsgAdapter); this list shows it as per cent
			String rate = new java.math.BigDecimal(subs[i].acctRate).movePointLeft(4).stripTrailingZeros().toPlainString();
			String[] f = { subs[i].acctKind, subs[i].openDt, subs[i].dueDt, subs[i].avlBal, rate,
					subs[i].sonAccountNumber, subs[i].bal, subs[i].acctStt, subs[i].sonAccountNumber, "" };
			// Slot 8 repeats sonAccountNumber, and slot 9 stays empty.
			System.arraycopy(f, 0, content, 18 + i * 10, 10);
		}
		return content;
	}

	/**
	 * 查询账户可用余额 多线程传递模式FLAG
	 */
	public final void queryAccount(String accountNo, String type, String reserved) {
		// Kept for the "balAcct" and "mAcctNum" extras that are passed on once the reply arrives.
		this.acctNum = accountNo;
		// 显示等待信息
		AppUtils.showProgress(context);
		SubAccountRequest data = new SubAccountRequest();
		data.acct = accountNo;
		// type becomes the bank field and reserved carries acctFlag; the reply goes to
		// detailListener.
		data.bank = type;
		data.reserved = reserved;
		TaskDispatcher.getInstance().execute(data, detailListener);
	}

	/**
	 * 查询账户可用余额回调
	 */
	RegisterListener detailListener = new RegisterListener() {
		@Override
		public void onResponse(ResponseTransactionList response) {
			// The typed reply is laid out by the positions read below (toContent).
			boolean success = RequestManager.zeroPassword.equals(response.msgProCd); String[] content = toContent(success, response, noticeType);
			AppUtils.closeProgress();
			if (success) {

				int result = Integer.parseInt(content[0]);
				if (result == 0) {
					Bundle bundle = new Bundle();
					bundle.putString("period", content[6]);
					bundle.putString("start", content[7]);
					bundle.putString("end", content[8]);
					bundle.putString("money", content[4]);
					// 账户可用金额
					bundle.putString("avlBal", content[11]);
					
					// 通知代号
					bundle.putString("Code", content[14]);
					bundle.putString("chenghao", content[1]);
					// 子账户信息个数
					bundle.putInt("length", Integer.parseInt(content[15]));
					// Copies the ten-slot block of each sub-account, starting at 18 + i*10, into
					// extras with the suffix i: offset 3 is avlBal, 4 the rate, 5 the sub-account
					// number and 8 the acctSub value.
					for (int i = 0; i < Integer.parseInt(content[15]); i++) {
						bundle.putString("acctKind" + i,
								content[18 + i * 10 + 0]);
						bundle.putString("openDt" + i, content[18 + i * 10 + 1]);
						bundle.putString("dueDt" + i, content[18 + i * 10 + 2]);
						bundle.putString("sonAccountNumber" + i,
								content[18 + i * 10 + 5]);
						bundle.putString("bal" + i, content[18 + i * 10 + 6]);

						bundle.putString("acctStt" + i,
								content[18 + i * 10 + 7]);
						bundle.putString("acctSub" + i,
								content[18 + i * 10 + 8]);
						bundle.putString("avlBal" + i,
								content[18 + i * 10 + 3]);
						bundle.putString("acctRate" + i,
								content[18 + i * 10 + 4]);
					}
					bundle.putString("balAcct", acctNum);
					bundle.putInt("notice", noticeType);
					// toContent sets "I" exactly when at least one sub-account was kept, so a
					// non-empty list goes to ActivityFinancialRegularEntireCheckChild with request
					// code 1234.
					if (content[14].equals("I")) {
						Intent intent = new Intent(
								ActivityFinancialRegularEntire.this,
								ActivityFinancialRegularEntireCheckChild.class);
						intent.putExtras(bundle);
						startActivityForResult(intent, 1234);
					} else {

						nextButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								if (noticeType == 3) {
									Intent intent = new Intent(
											context,
											ActivitynotifyTransNotifyQueryFirst.class);
									intent.putExtra("mAcctNum", acctNum);
									intent.putExtras(bundle);
									startActivityForResult(intent, 12233);
								} else {
									Intent intent = new Intent(
											ActivityFinancialRegularEntire.this,
											ActivityFinancialRegulaNotifyNoticeCheck.class);
									intent.putExtra("mAcctNum", acctNum);
									intent.putExtras(bundle);
									startActivityForResult(intent, 1234);
								}

							}
						});

					}

				} else {
					// Reached when the reply succeeded but toContent kept no sub-account.
					AppUtils.showAlert(context, "该账户下没有子账户");
				}
			} else {
				// On failure content[0] holds the reply's msgDesc.
				AppUtils.handleError(
						context , success,
						content[0]);

			}
		}
	};

}
