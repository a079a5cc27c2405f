package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.ui.ActivityHandWork;
import com.bridetor.hebei.ui.ActivityInnerConfirm;
import com.bridetor.hebei.ui.ActivityInnerGather;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.ui.ActivityInnerTransfer;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.ActivityPSList;
import com.bridetor.hebei.ui.ActivityTransTimeOut;
import com.bridetor.hebei.ui.DealTransfer2;
import com.bridetor.hebei.ui.DealTransferSearch;

import java.time.LocalDate;
import java.time.LocalDateTime;

import bankstub.Ledger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 行内转账 and 转账查询. */
public class TransferTest extends AppTest {
	/**
	 * Z1 and Z2 are picked as paying accounts in the account picker, and L1 is the receiving
	 * account.
	 */
	static final String Z1 = "6229100000000000011", Z2 = "6229100000000000029", L1 = "6229100000000000045";

	/** Taps the row of the list showing text, and hands the answer of the picker back to its caller. */
	static void pick(Activity caller, Activity picker, int listId, String text) {
		// Each row view is built from the adapter and cast to TextView, so this only works for
		// lists whose rows are plain TextViews.
		ListView list = (ListView) picker.findViewById(listId);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (((TextView) row).getText().toString().equals(text)) {
				tapRow(picker, listId, i);
				// Hands the picker's result back to the caller, as the system would when the
				// picker finishes.
				back(caller, picker);
				return;
			}
		}
		// Raised when no row matches text exactly, so a changed row format fails here rather than
		// at a later assertion.
		throw new AssertionError("no row " + text);
	}

	/** From the main menu: Z1 picked (the picker answers 1333 with search_acct) and its balance shown. */
	static ActivityInnerTransfer form(ActivityLogin login) {
		LoginTest.openMenu(login, "行内转账");
		ActivityInnerTransfer t = follow(login, ActivityInnerTransfer.class);
		click(t, R.id.tablerow_num);
		ActivityInnerSearch s = follow(t, ActivityInnerSearch.class);
		pick(t, s, R.id.accountListview, "01 - " + Z1);
		// The picker's result intent carries a branch name under search_type next to the chosen
		// account.
		assertEquals("石家庄长安支行", shadowOf(s).getResultIntent().getStringExtra("search_type"));
		assertEquals(Z1, text(t, R.id.inner_pay_num));
		click(t, R.id.tablerow_bal);
		// The balance arrives asynchronously after the tap, so the test polls until the label
		// holds the balance prefix.
		waitUntil(() -> text(t, R.id.inner_remain).startsWith("余额："));
		return t;
	}

	static ActivityInnerTransfer form(String amount) {
		ActivityInnerTransfer t = form(LoginTest.mainMenu());
		type(t, R.id.inner_gather_num, L1);
		type(t, R.id.inner_gather_name, "李娜");
		type(t, R.id.inner_transfer_money, amount);
		return t;
	}

	static ActivityInnerConfirm confirmPage(String amount) {
		ActivityInnerTransfer t = form(amount);
		click(t, R.id.inner_confirm_next_button);
		return follow(t, ActivityInnerConfirm.class);
	}

	static void confirm(ActivityInnerConfirm c, String pwd, String sms) {
		type(c, R.id.inner_msg_pass, pwd);
		type(c, R.id.inner_msg_yanzheng, sms);
		click(c, R.id.inner_confirm_ok);
	}

	@Test
	public void innerTransferMovesMoneyAndShowsInRecords() {
		// Balances are kept in cents: later "12.5" typed as the amount must move exactly 1250
		// between these two snapshots.
		long z1 = stub.ledger.accounts.get(Z1).bal, l1 = stub.ledger.accounts.get(L1).bal;
		ActivityLogin login = LoginTest.mainMenu();
		ActivityInnerTransfer t = form(login);
		assertEquals("余额：" + Ledger.money(z1) + " 元  可取现余额：" + Ledger.money(z1) + "元", text(t, R.id.inner_remain));
		click(t, R.id.inner_spinner_gather);
		ActivityInnerGather g = follow(t, ActivityInnerGather.class);
		pick(t, g, R.id.accountGatherlist, "李娜 - " + L1);
		assertEquals(L1, text(t, R.id.inner_gather_num));
		click(t, R.id.tablerow_memo);
		ActivityPSList ps = follow(t, ActivityPSList.class);
		click(ps, R.id.linear_hand);
		ActivityHandWork hw = follow(ps, ActivityHandWork.class);
		type(hw, R.id.hand_work_edit, "还书钱");
		click(hw, R.id.hand_work_button);
		back(ps, hw);
		back(t, ps);
		assertEquals("还书钱", text(t, R.id.inner_transferPS));
		type(t, R.id.inner_transfer_money, "12.5");
		click(t, R.id.inner_confirm_next_button);
		ActivityInnerConfirm c = follow(t, ActivityInnerConfirm.class);
		assertEquals("12.50元", text(c, R.id.inner_msg_transamt));
		assertEquals("0.00元", text(c, R.id.inner_msg_fee));
		confirm(c, "654321", stub.lastSmsCode);
		ActivityInnerTransferOK ok = follow(c, ActivityInnerTransferOK.class);
		assertEquals("行内转账", text(ok, R.id.success_title));
		assertEquals(L1, text(ok, R.id.inner_ok_recacct));
		assertEquals(z1 - 1250, stub.ledger.accounts.get(Z1).bal);
		assertEquals(l1 + 1250, stub.ledger.accounts.get(L1).bal);
		// the balance and the transfer list show it
		click(t, R.id.tablerow_bal);
		waitUntil(() -> text(t, R.id.inner_remain).contains(Ledger.money(z1 - 1250)));
		LoginTest.openMenu(login, "转账查询");
		DealTransferSearch q = follow(login, DealTransferSearch.class);
		click(q, R.id.trans_search_acct_layout);
		ActivityInnerSearch s2 = follow(q, ActivityInnerSearch.class);
		assertEquals("转账交易查询", text(s2, R.id.inner_account_title));
		// The same picker serves the query screen, and its title shows which flow opened it.
		pick(q, s2, R.id.accountListview, "01 - " + Z1);
		// The one-week range covers the transfer made moments ago, so it must be the first, newest
		// row.
		click(q, R.id.trans_search_week);
		click(q, R.id.trans_search_button);
		DealTransfer2 d = follow(q, DealTransfer2.class);
		assertEquals(Z1, text(d, R.id.trans2_acct));
		ListView list = (ListView) d.findViewById(R.id.transList);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("李娜", ((TextView) row.findViewById(R.id.deal_tranfer2_gather_name)).getText().toString());
		assertEquals("12.50元", ((TextView) row.findViewById(R.id.deal_tranfer2_amt)).getText().toString());
		assertEquals("还书钱", ((TextView) row.findViewById(R.id.deal_tranfer2_memo)).getText().toString());
	}

	@Test
	public void formChecksAndInsufficientBalance() {
		// An empty amount is caught before any dialog, by a toast; malformed, over-balance and
		// over-limit amounts each get a dialog.
		ActivityInnerTransfer t = form("");
		click(t, R.id.inner_confirm_next_button);
		assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
		type(t, R.id.inner_transfer_money, "1.2.3");
		click(t, R.id.inner_confirm_next_button);
		assertEquals("请输入合法的转账金额", dialogMessage());
		// 1999999 is under the 2000000 limit but above Z1's balance, so the balance check is what
		// fails.
		type(t, R.id.inner_transfer_money, "1999999");
		click(t, R.id.inner_confirm_next_button);
		assertEquals("账户可用余额不足", dialogMessage());
		// Both amounts are at or above 2000000 yuan, and the second also has many digits and a
		// fraction; both must get the limit message.
		for (String over : new String[] { "3000000", "12345678901.5" }) {
			type(t, R.id.inner_transfer_money, over);
			click(t, R.id.inner_confirm_next_button);
			assertEquals("转账金额必须小于2000000元", dialogMessage());
		}
	}

	@Test
	public void wrongSmsCodeAskAgainWrongPasswordFails() {
		long z1 = stub.ledger.accounts.get(Z1).bal;
		ActivityInnerConfirm c = confirmPage("1");
		// Picks a code certain to differ from the one sent: "111111" if the sent code happens to
		// be "000000", else "000000".
		confirm(c, "654321", "000000".equals(stub.lastSmsCode) ? "111111" : "000000");
		assertEquals("短信验证码错误", dialogMessage());
		// After a wrong SMS code the same confirm page is reused; a wrong transaction password
		// then ends on the failure page, and the balance stays unchanged.
		confirm(c, "123123", stub.lastSmsCode);
		ActivityInnerTransferFail f = follow(c, ActivityInnerTransferFail.class);
		assertEquals("交易密码错误", text(f, R.id.inner_fail_msg));
		assertEquals("行内转账", text(f, R.id.fail_title));
		assertEquals(z1, stub.ledger.accounts.get(Z1).bal);
	}

	@Test
	public void lateConfirmShowsTimeOutPage() {
		ActivityInnerConfirm c = confirmPage("2");
		for (Ledger.Pending p : stub.ledger.pending.values()) {
			p.created -= 11 * 60 * 1000;
		}
		confirm(c, "654321", stub.lastSmsCode);
		ActivityTransTimeOut o = follow(c, ActivityTransTimeOut.class);
		assertEquals("行内转账", text(o, R.id.trans_title));
	}

	/** 转账查询's date rules, an empty result, and "more" past the first page. */
	@Test
	public void transferQueryRulesAndMore() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "转账查询");
		DealTransferSearch q = follow(login, DealTransferSearch.class);
		// No account has been chosen yet, so the first search must be refused.
		click(q, R.id.trans_search_button);
		assertEquals("请选择付款账号", dialogMessage());
		click(q, R.id.trans_search_acct_layout);
		pick(q, follow(q, ActivityInnerSearch.class), R.id.accountListview, "01 - " + Z2);
		LocalDate today = LocalDate.now();
		// Each row holds start date, end date and the expected dialog: end after today, start
		// after end, and a range longer than 6 months.
		String[][] bad = {{today.toString(), today.plusDays(1).toString(), "截止日期大于当日日期"},
				{today.toString(), today.minusDays(1).toString(), "起始日期应小于截止日期"},
				{today.minusMonths(7).toString(), today.toString(), "只能查询日期段在6个月之内的"}};
		for (String[] b : bad) {
			type(q, R.id.trans_search_start_date, b[0]);
			type(q, R.id.trans_search_end_date, b[1]);
			click(q, R.id.trans_search_button);
			assertEquals(b[2], dialogMessage());
		}
		// This range, five to four months back, is expected to hold no Z2 transfers, which gives
		// the empty-result dialog.
		type(q, R.id.trans_search_start_date, today.minusMonths(5).toString());
		type(q, R.id.trans_search_end_date, today.minusMonths(4).toString());
		click(q, R.id.trans_search_button);
		assertEquals("要查询的记录不存在", dialogMessage());
		Ledger.Account z2 = stub.ledger.accounts.get(Z2), l1 = stub.ledger.accounts.get(L1);
		// Six new one-cent transfers from Z2 make sure there are more than the five rows of the
		// first page.
		for (int i = 0; i < 6; i++) {
			stub.ledger.transferInner(z2, l1, 1, "", LocalDateTime.now(), "手机银行", null);
		}
		click(q, R.id.trans_search_thrmonth);
		click(q, R.id.trans_search_button);
		DealTransfer2 d = follow(q, DealTransfer2.class);
		ListView list = (ListView) d.findViewById(R.id.transList);
		assertEquals(5, list.getAdapter().getCount());
		// n counts every transfer the customer made from Z2, including any already in the ledger.
		// For example, n = 6 gives 6 rows and a hidden "more" button, while n = 12 gives 10 rows
		// with the button still shown.
		long n = stub.ledger.customers.get("C0001").transfers.stream().filter(x -> x.payAcct.equals(Z2)).count();
		click(d, R.id.trans_more_button);
		waitUntil(() -> list.getAdapter().getCount() > 5);
		assertEquals(Math.min(n, 10), list.getAdapter().getCount());
		assertEquals(n <= 10, d.findViewById(R.id.trans_more_button).getVisibility() == View.GONE);
	}
}
