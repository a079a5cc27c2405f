/*
 * Robolectric tests of the wealth-management (理财业务) screens, each starting from the main menu and
 * checking both the result screen and the bank stub's ledger. They move money between current,
 * fixed (整存整取) and notice (通知存款) deposits, or between the customer's own accounts. A test that
 * needs a deposit adds its own to Z2 through deposit, then reaches it through chooseDeposit, which
 * picks Z2 in the account list and taps the deposit's row. Balances are compared in cents, so an
 * amount typed in yuan is multiplied by 100 before checking the debit.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.SameName.ActivitySameNameConfirm;
import com.bridetor.hebei.ui.SameName.ActivitySameNameTransfer;
import com.bridetor.hebei.ui.inner_outer.*;
import com.bridetor.hebei.ui.notifyTrans.*;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import bankstub.Ledger;

/** 理财业务, from the main menu; each test works on deposits of its own on 张伟's second account. */
public class FinancialTest extends AppTest {
	/**
	 * Z2 carries every deposit the tests add and pays most debits; Z1 is the source of the
	 * own-account transfer.
	 */
	static final String Z1 = "6229100000000000011", Z2 = "6229100000000000029";

	static ActivityFinancailMenu menu() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "理财业务");
		return follow(login, ActivityFinancailMenu.class);
	}

	/**
	 * Clicks a view and returns the screen it starts, failing if a different activity was started.
	 */
	static <T extends Activity> T open(Activity from, int id, Class<T> type) {
		click(from, id);
		return follow(from, type);
	}

	/** The row of an account list that shows acct, or -1. */
	static int row(Activity list, int listId, String acct) {
		// Builds each row with getView and a null convertView, so rows off screen are searched
		// too. A row that is not itself a TextView is read through its text1 child.
		AdapterView lv = (AdapterView) list.findViewById(listId);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View v = lv.getAdapter().getView(i, null, lv);
			if (((TextView) (v instanceof TextView ? v : v.findViewById(android.R.id.text1))).getText().toString().contains(acct)) {
				return i;
			}
		}
		// The -1 also lets transferBetweenMyAccounts assert that an account is absent from a list.
		return -1;
	}

	/** Taps the row of acct in an account list and hands the list's result back to the screen that asked for it. */
	static void pick(Activity parent, Activity list, int listId, String acct) {
		// tapRow selects the account, and back hands the list's result to the parent, which fills
		// in its account field.
		tapRow(list, listId, row(list, listId, acct));
		back(parent, list);
	}

	static Ledger.Account z2() {
		return stub.ledger.accounts.get(Z2);
	}

	/** A deposit of the test's own on Z2, opened daysAgo; returns its row among Z2's deposits of that kind. */
	static int deposit(String kind, String period, long cents, int rate, int daysAgo, int months) {
		// The sub-account is added under the ledger's lock, the same lock currentToNotice holds
		// around ledger.post.
		synchronized (stub.ledger) {
			Ledger.SubAccount s = new Ledger.SubAccount();
			LocalDate open = LocalDate.now().minusDays(daysAgo);
			// The new number is the largest existing one plus one, zero-padded to four digits:
			// after 0001 and 0003 comes 0004, and with no deposits it is 0001.
			s.no = String.format("%04d", z2().subs.stream().mapToInt(x -> Integer.parseInt(x.no)).max().orElse(0) + 1);
			s.kind = kind;
			s.period = period;
			s.openDate = open.format(DateTimeFormatter.BASIC_ISO_DATE);
			// months 0 leaves the due date empty, as the notice deposits use it; otherwise the due
			// date is the open date plus the term, in the same yyyyMMdd form as openDate.
			s.dueDate = months == 0 ? "" : open.plusMonths(months).format(DateTimeFormatter.BASIC_ISO_DATE);
			s.bal = cents;
			s.rate = rate;
			z2().subs.add(s);
			// That kind's count after adding, minus one, is the new deposit's index if the screen
			// lists that kind in ledger order.
			return (int) z2().subs.stream().filter(x -> x.kind.equals(kind)).count() - 1;
		}
	}

	/** 整存整取 / 通知存款 screens: account Z2 from the picker, then its deposit at position pos. */
	static Activity chooseDeposit(ActivityFinancialRegularEntire entry, int pos, Class<? extends Activity> target) {
		ActivityInnerouterAccountList list = open(entry, R.id.tablerow_num, ActivityInnerouterAccountList.class);
		pick(entry, list, R.id.acctMagList, Z2);
		// Picking the account makes the entry screen start its deposit list itself, so the test
		// follows from the entry, not from the picker.
		ActivityFinancialRegularEntireCheckChild child = follow(entry, ActivityFinancialRegularEntireCheckChild.class);
		assertEquals(Z2, text(child, R.id.child_msg_num));
		tapRow(child, R.id.acctChildListview, pos);
		return follow(child, target);
	}

	/** From an entry screen with an account row: picks Z2 and queries its balance. */
	static void payFromZ2(Activity entry) {
		ActivityInnerouterAccountList list = open(entry, R.id.tablerow_num, ActivityInnerouterAccountList.class);
		pick(entry, list, R.id.acctMagList, Z2);
		assertEquals(Z2, text(entry, R.id.inner_pay_num));
		click(entry, R.id.tablerow_bal);
		// Tapping the balance row sends a query; the field ending in 元 shows that the answer
		// arrived.
		waitUntil(() -> text(entry, R.id.inner_balance).endsWith("元"));
	}

	static ActivityFinancialCurrentEntire entire(ActivityFinancailMenu m) {
		ActivityInnerOuterlMenu sub = open(m, R.id.financail_entire, ActivityInnerOuterlMenu.class);
		return open(sub, R.id.financail_inner_outer, ActivityFinancialCurrentEntire.class);
	}

	static ActivityBusinessMenu noticeMenu(ActivityFinancailMenu m) {
		return open(m, R.id.financail_notify, ActivityBusinessMenu.class);
	}

	@Test
	public void menuShowsTheEntriesTheSettingsSwitchOn() {
		ActivityFinancailMenu m = menu();
		assertTrue(visibleTexts(m).containsAll(List.of("整存整取", "通知存款", "下挂账户间转账")));
		AppConfig.info.isSameTransfer = false;
		try {
			// A fresh menu is built because m was set up before the flag changed; finally restores
			// the flag for later tests.
			assertFalse(visibleTexts(Robolectric.buildActivity(ActivityFinancailMenu.class).setup().get()).contains("下挂账户间转账"));
		} finally {
			AppConfig.info.isSameTransfer = true;
		}
	}

	@Test
	public void currentToFixed() {
		ActivityFinancialCurrentEntire e = entire(menu());
		payFromZ2(e);
		long before = z2().bal;
		// 1000 yuan is 100000 cents, the debit and the new deposit's balance checked below.
		type(e, R.id.inner_transfer_money, "1000");
		ActivityFinancialCurrentEntireCheck check = open(e, R.id.inner_confirm_next_button, ActivityFinancialCurrentEntireCheck.class);
		type(check, R.id.inner_msg_pass, "654321");
		ActivityFinancialCurrentEntireOk ok = open(check, R.id.inner_confirm_ok, ActivityFinancialCurrentEntireOk.class);
		assertEquals(Z2, text(ok, R.id.entire_ok_payacct));
		assertEquals("1,000.00元", text(ok, R.id.entier_ok_money));
		assertEquals("三个月", text(ok, R.id.entire_ok_period));
		assertEquals("1.25%", text(ok, R.id.entire_ok_rate));
		assertEquals(before - 100000, z2().bal);
		Ledger.SubAccount s = z2().subs.get(z2().subs.size() - 1);
		// The newest sub-account must be a 整存整取 holding the full 100000 cents; kind and balance
		// are compared as one string.
		assertEquals("整存整取" + 100000, s.kind + s.bal);
	}

	@Test
	public void fixedToCurrentWithInterest() {
		// 200000 cents for one year, opened 400 days ago, so the deposit is past its twelve-month
		// due date when drawn.
		int pos = deposit("整存整取", "一年", 200000, 17500, 400, 12);
		ActivityInnerOuterlMenu sub = open(menu(), R.id.financail_entire, ActivityInnerOuterlMenu.class);
		ActivityFinancialRegularEntire entry = open(sub, R.id.financail_outer_inner, ActivityFinancialRegularEntire.class);
		ActivityFinancialRegularEntireCheck check = (ActivityFinancialRegularEntireCheck) chooseDeposit(entry, pos, ActivityFinancialRegularEntireCheck.class);
		long before = z2().bal;
		click(check, R.id.inner_confirm_ok);
		// An empty amount is refused before the password step.
		assertEquals("请输入转账金额", dialogMessage());
		type(check, R.id.inner_transfer_money, "500");
		ActivityFinancialRegularEntireCheckSubmit submit = open(check, R.id.inner_confirm_ok, ActivityFinancialRegularEntireCheckSubmit.class);
		type(submit, R.id.inner_msg_pass, "654321");
		ActivityFinancialRegularEntireOk ok = open(submit, R.id.inner_confirm_ok, ActivityFinancialRegularEntireOk.class);
		// Interest is the balance rise beyond the 50000-cent principal. It must be positive and
		// match the screen as Ledger.money formats it.
		long interest = z2().bal - before - 50000;
		assertTrue(interest > 0);
		assertEquals("500.00元", text(ok, R.id.entier_ok_money));
		assertEquals(Ledger.money(interest) + "元", text(ok, R.id.entier_ok_transIntrstAmt));
	}

	@Test
	public void currentToNotice() {
		synchronized (stub.ledger) {
			// Credits 6000000 cents first, so Z2 can cover the 50000-yuan minimum that amountRules
			// checks.
			stub.ledger.post(z2(), LocalDate.now(), 0, 6000000, "柜面", "现金存入", "", "", "");
		}
		ActivityFinancialCurrentNotify n = open(noticeMenu(menu()), R.id.credit_3, ActivityFinancialCurrentNotify.class);
		payFromZ2(n);
		long before = z2().bal;
		type(n, R.id.inner_transfer_money, "50000");
		ActivityFinancialCurrentNotifyCheck check = open(n, R.id.inner_confirm_next_button, ActivityFinancialCurrentNotifyCheck.class);
		type(check, R.id.inner_msg_pass, "654321");
		ActivityFinancialCurrentEntireOk ok = open(check, R.id.inner_confirm_ok, ActivityFinancialCurrentEntireOk.class);
		assertEquals("活期转通知存款成功", text(ok, R.id.success_title));
		assertEquals("一天", text(ok, R.id.entire_ok_period));
		assertEquals("0.55%", text(ok, R.id.entire_ok_rate));
		// 50000 yuan is 5000000 cents.
		assertEquals(before - 5000000, z2().bal);
	}

	@Test
	public void noticeToCurrent() {
		// A 100000-yuan seven-day notice deposit opened thirty days ago, with no due date.
		int pos = deposit("通知存款", "七天", 10000000, 13500, 30, 0);
		ActivityFinancialRegularEntire entry = open(noticeMenu(menu()), R.id.credit_2, ActivityFinancialRegularEntire.class);
		ActivityFinancialRegulaNotifyCheck check = (ActivityFinancialRegulaNotifyCheck) chooseDeposit(entry, pos, ActivityFinancialRegulaNotifyCheck.class);
		long before = z2().bal;
		type(check, R.id.inner_transfer_money, "1000");
		ActivityFinancialRegulaNotifyCheckSubmit submit = open(check, R.id.inner_confirm_ok, ActivityFinancialRegulaNotifyCheckSubmit.class);
		type(submit, R.id.inner_msg_pass, "654321");
		ActivityFinancialRegulaNotifyOk ok = open(submit, R.id.inner_confirm_ok, ActivityFinancialRegulaNotifyOk.class);
		// Drawing 1000 of 100000 yuan leaves 99,000.00元 on the deposit. The interest line must
		// equal the rise beyond the 100000-cent principal.
		assertEquals("99,000.00元", text(ok, R.id.entier_ok_acctnotifyAmt));
		assertEquals(Ledger.money(z2().bal - before - 100000) + "元", text(ok, R.id.entier_ok_transIntrstAmt));
	}

	/** Gives a notice on a notice deposit, then finds it between two dates and cancels it. */
	@Test
	public void noticeThenQueryAndCancel() {
		int pos = deposit("通知存款", "七天", 10000000, 13500, 30, 0);
		ActivityBusinessMenu bm = noticeMenu(menu());
		ActivityFinancialRegularEntire entry = open(bm, R.id.credit_0, ActivityFinancialRegularEntire.class);
		ActivitynotifyTransNotify give = (ActivitynotifyTransNotify) chooseDeposit(entry, pos, ActivitynotifyTransNotify.class);
		click(give, R.id.trans_noticeAllFlg);
		// The flag opens a list dialog, and its item 0 is chosen before the amount is typed.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		type(give, R.id.notify_amount, "20000");
		type(give, R.id.trans_search_end_date, LocalDate.now().plusDays(3).toString());
		type(give, R.id.inner_msg_pass, "654321");
		click(give, R.id.inner_confirm_ok);
		// A withdrawal date three days out is refused; eight days out is then accepted.
		assertTrue(dialogMessage().startsWith("支取日期不能早于"));
		type(give, R.id.trans_search_end_date, LocalDate.now().plusDays(8).toString());
		click(give, R.id.inner_confirm_ok);
		assertEquals("交易成功", dialogMessage());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(give::isFinishing);
		// Confirming the success dialog must close the screen with result code 16.
		assertEquals(16, shadowOf(give).getResultCode());

		entry = open(bm, R.id.credit_1, ActivityFinancialRegularEntire.class);
		ActivitynotifyTransNotifyQueryFirst first = (ActivitynotifyTransNotifyQueryFirst) chooseDeposit(entry, pos, ActivitynotifyTransNotifyQueryFirst.class);
		// A query from today to today must find only the notice given above.
		type(first, R.id.trans_search_start_date, LocalDate.now().toString());
		type(first, R.id.trans_search_end_date, LocalDate.now().toString());
		ActivitynotifyTransNotifyQuery query = open(first, R.id.inner_confirm_ok, ActivitynotifyTransNotifyQuery.class);
		AdapterView rows = (AdapterView) query.findViewById(R.id.acctChildListviewleft);
		waitUntil(() -> rows.getAdapter() != null);
		assertEquals(1, rows.getAdapter().getCount());
		tapRow(query, R.id.acctChildListviewleft, 0);
		ActivityNotifyCancel cancel = follow(query, ActivityNotifyCancel.class);
		// The cancel screen must show the noticed amount as 20000.00元.
		assertTrue(visibleTexts(cancel).contains("20000.00元"));
		type(cancel, R.id.inner_msg_pass, "654321");
		click(cancel, R.id.inner_confirm_ok);
		assertEquals("交易成功", dialogMessage());
		// After cancelling, the same query opened again from the first screen must find no notice.
		query = open(first, R.id.inner_confirm_ok, ActivitynotifyTransNotifyQuery.class);
		assertEquals("没有符合条件的通知记录", dialogMessage());
	}

	@Test
	public void transferBetweenMyAccounts() {
		ActivitySameNameTransfer t = open(menu(), R.id.financail_same, ActivitySameNameTransfer.class);
		ActivityInnerSearch from = open(t, R.id.tablerow_num, ActivityInnerSearch.class);
		pick(t, from, R.id.accountListview, Z1);
		ActivityInnerSearch to = open(t, R.id.tablerow_shounum, ActivityInnerSearch.class);
		// The payee picker leaves out the chosen payer, so Z1 has no row there.
		assertEquals(-1, row(to, R.id.accountListview, Z1));
		pick(t, to, R.id.accountListview, Z2);
		assertEquals(Z2, text(t, R.id.inner_pay_shounum));
		long z1 = stub.ledger.accounts.get(Z1).bal, z2 = z2().bal;
		type(t, R.id.inner_transfer_money, "10");
		ActivitySameNameConfirm c = open(t, R.id.inner_confirm_next_button, ActivitySameNameConfirm.class);
		type(c, R.id.inner_msg_pass, "654321");
		// The SMS code is the one the stub last sent.
		type(c, R.id.inner_msg_yanzheng, stub.lastSmsCode);
		open(c, R.id.inner_confirm_ok, ActivityInnerTransferOK.class);
		// 10 yuan is 1000 cents, which must leave Z1 and arrive on Z2.
		assertEquals(z1 - 1000, stub.ledger.accounts.get(Z1).bal);
		assertEquals(z2 + 1000, z2().bal);
	}

	/** 活期转整存整取 at least 50, 活期转通知存款 at least 50000, neither above the available balance. */
	@Test
	public void amountRules() {
		ActivityFinancailMenu m = menu();
		ActivityFinancialCurrentEntire e = entire(m);
		payFromZ2(e);
		// 49 is below the 50-yuan minimum, and 99999999 is above Z2's available balance.
		type(e, R.id.inner_transfer_money, "49");
		click(e, R.id.inner_confirm_next_button);
		assertEquals("转存金额不能低于50元", dialogMessage());
		type(e, R.id.inner_transfer_money, "99999999");
		click(e, R.id.inner_confirm_next_button);
		assertEquals("转存金额不能大于可用余额", dialogMessage());
		ActivityFinancialCurrentNotify n = open(noticeMenu(m), R.id.credit_3, ActivityFinancialCurrentNotify.class);
		payFromZ2(n);
		// 49999 is one yuan short of the notice minimum of 50000.
		type(n, R.id.inner_transfer_money, "49999");
		click(n, R.id.inner_confirm_next_button);
		assertEquals("转存金额不能少于50000元", dialogMessage());
		type(n, R.id.inner_transfer_money, "99999999");
		click(n, R.id.inner_confirm_next_button);
		assertEquals("转存金额不能大于可用余额", dialogMessage());
	}

	@Test
	public void wrongPasswordMovesNothing() {
		ActivityFinancialCurrentEntire e = entire(menu());
		payFromZ2(e);
		long before = z2().bal;
		type(e, R.id.inner_transfer_money, "100");
		ActivityFinancialCurrentEntireCheck check = open(e, R.id.inner_confirm_next_button, ActivityFinancialCurrentEntireCheck.class);
		// A wrong transaction password must be refused, leaving Z2's balance unchanged.
		type(check, R.id.inner_msg_pass, "111111");
		click(check, R.id.inner_confirm_ok);
		assertEquals("交易密码错误", dialogMessage());
		assertEquals(before, z2().bal);
	}
}
