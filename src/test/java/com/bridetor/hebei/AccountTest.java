/*
 * Robolectric tests that log in through LoginTest and drive the account inquiry (账户查询) and account
 * management (账户管理) screens through AppTest's helpers, checking what each screen shows against the
 * bank stub's ledger. accountMenu and manageMenu start every test from a fresh main menu. follow
 * takes over each screen the previous one starts, and back hands a finished screen's result to its
 * opener so its list reloads. Tests that add accounts or payees remove them again, and the loss
 * test restores the account's status in a finally block, so the shared ledger is left as found.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.bridetor.hebei.ui.ActivityAccountDealDetailSearch;
import com.bridetor.hebei.ui.ActivityAccountDealDetails;
import com.bridetor.hebei.ui.ActivityAccountDealList;
import com.bridetor.hebei.ui.ActivityAccountDetail;
import com.bridetor.hebei.ui.ActivityAccountInquiry;
import com.bridetor.hebei.ui.ActivityAccountManage;
import com.bridetor.hebei.ui.ActivityAccountManageFirst;
import com.bridetor.hebei.ui.ActivityAccountMenu;
import com.bridetor.hebei.ui.ActivityChildMsg;
import com.bridetor.hebei.ui.ActivityGatherDel;
import com.bridetor.hebei.ui.ActivityGatherMag;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.ActivityNewAccount;
import com.bridetor.hebei.ui.ActivityNewGather;
import com.bridetor.hebei.ui.ActivityNewGatherOuter;
import com.bridetor.hebei.ui.GatherInnerList;
import com.bridetor.hebei.ui.GatherOuterDel;
import com.bridetor.hebei.ui.GatherOuterList;
import com.bridetor.hebei.ui.ManageRemoveAccount;
import com.bridetor.hebei.ui.Loss.ActivityAccountLossList;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 账户查询 and 账户管理 against the stand-in's ledger. */
public class AccountTest extends AppTest {
	/**
	 * ACCT is expected on the first row of the inquiry list; SPARE is the account the link test
	 * adds and removes.
	 */
	static final String ACCT = "6229100000000000011", SPARE = "6229100000000000037";

	/** How many accounts the first customer has linked on the ledger. */
	static int linked() {
		return stub.ledger.customers.get("C0001").linked.size();
	}

	/**
	 * Counts the adapter's items, not the rows drawn, so a long list is counted whole.
	 */
	static int rows(Activity a, int list) {
		return ((ListView) a.findViewById(list)).getAdapter().getCount();
	}

	/** 账户查询 → the account list → the first account's menu. */
	static ActivityAccountMenu accountMenu() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "账户查询");
		ActivityAccountInquiry list = follow(login, ActivityAccountInquiry.class);
		// The inquiry list must show one row per linked account before the first is opened.
		assertEquals(linked(), rows(list, R.id.accountListview));
		tapRow(list, R.id.accountListview, 0);
		ActivityAccountMenu menu = follow(list, ActivityAccountMenu.class);
		assertEquals(ACCT, text(menu, R.id.in_menu_num));
		return menu;
	}

	static ActivityAccountManageFirst manageMenu() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "账户管理");
		return follow(login, ActivityAccountManageFirst.class);
	}

	@Test
	public void balanceAndDetails() {
		ActivityAccountMenu menu = accountMenu();
		click(menu, R.id.in_menu0);
		ActivityAccountDetail d = follow(menu, ActivityAccountDetail.class);
		assertEquals(ACCT, text(d, R.id.in_bal_num));
		assertEquals("正常", text(d, R.id.in_bal_stt));
		// The ledger keeps balances in cents; dividing by 100.0 and formatting with grouping gives
		// the screen's text, e.g. 123456 becomes 1,234.56元.
		assertEquals(String.format("%,.2f元", stub.ledger.accounts.get(ACCT).bal / 100.0), text(d, R.id.in_bal_total));
	}

	@Test
	public void subAccounts() {
		ActivityAccountMenu menu = accountMenu();
		click(menu, R.id.in_menu1);
		ActivityChildMsg c = follow(menu, ActivityChildMsg.class);
		// Three sub-account rows are expected. Tapping one returns the chosen number in the result
		// intent under mAcctNum rather than starting a screen.
		assertEquals(3, rows(c, R.id.acctChildListview));
		assertTrue(visibleTexts(c).containsAll(java.util.List.of(ACCT, "整存整取", "10000.00元", "1.75%")));
		tapRow(c, R.id.acctChildListview, 0);
		assertEquals(ACCT, shadowOf(c).getResultIntent().getStringExtra("mAcctNum"));
	}

	/** The ledger's deals of the account from that day to today. */
	static long dealsSince(LocalDate from) {
		// yyyy-MM-dd loses its dashes to match the ledger's yyyyMMdd strings, whose fixed width
		// makes the string compareTo agree with date order.
		String f = from.toString().replace("-", "");
		return stub.ledger.accounts.get(ACCT).deals.stream().filter(x -> x.date.compareTo(f) >= 0).count();
	}

	@Test
	public void dealsOfTodayWeekAndThreeMonthsWithMoreAndOneDeal() {
		ActivityAccountMenu menu = accountMenu();
		click(menu, R.id.in_menu2);
		// The deal list first shows at most four rows: a period with fewer deals shows them all,
		// and one with more shows four.
		assertEquals(Math.min(4, dealsSince(LocalDate.now())), rows(follow(menu, ActivityAccountDealList.class), R.id.dealdetail_list));
		click(menu, R.id.in_menu3);
		assertEquals(Math.min(4, dealsSince(LocalDate.now().minusDays(7))), rows(follow(menu, ActivityAccountDealList.class), R.id.dealdetail_list));
		click(menu, R.id.in_menu5);
		ActivityAccountDealList d = follow(menu, ActivityAccountDealList.class);
		assertEquals(4, rows(d, R.id.dealdetail_list));
		// More fetches the next four rows from a background request, so the test waits for eight
		// instead of asserting at once.
		click(d, R.id.more_button);
		waitUntil(() -> rows(d, R.id.dealdetail_list) == 8);
		tapRow(d, R.id.dealdetail_list, 0);
		ActivityAccountDealDetails x = follow(d, ActivityAccountDealDetails.class);
		assertEquals(ACCT, text(x, R.id.inner_ok_payacct));
		assertEquals(LocalDate.now().toString(), text(x, R.id.inner_ok_date));
		java.util.List<bankstub.Ledger.Deal> all = stub.ledger.accounts.get(ACCT).deals;
		String opp = all.get(all.size() - 1).oppAcct; // the newest deal, first in the list
		// The counterparty row must show only when the newest deal has a non-empty opposite
		// account.
		assertEquals(opp != null && !opp.isEmpty(), x.findViewById(R.id.inner_ok_acctdui).isShown());
	}

	/** Opens the start (or end) date's picker dialog with a touch and sets the date. */
	static void pick(ActivityAccountDealDetailSearch s, int layout, LocalDate day) {
		// The date layouts react to a touch event, not a click, so a synthetic ACTION_UP at 0,0
		// opens the picker.
		s.findViewById(layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months run from 0 and java.time's from 1, hence the minus one.
		d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the date-set callback write the chosen day into the form
		// before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dealsBetweenTwoDates() {
		ActivityAccountMenu menu = accountMenu();
		click(menu, R.id.in_menu6);
		ActivityAccountDealDetailSearch s = follow(menu, ActivityAccountDealDetailSearch.class);
		LocalDate today = LocalDate.now();
		// Searches from fifteen days ago to four days ago; the deals expected inside that span are
		// named below.
		pick(s, R.id.other_stLayout, today.minusDays(15));
		pick(s, R.id.other_endLayout, today.minusDays(4));
		click(s, R.id.deal_detail_search_button);
		ActivityAccountDealList d = follow(s, ActivityAccountDealList.class);
		assertEquals(3, rows(d, R.id.dealdetail_list)); // the wage of day -5, the transfer of day -12 and its fee
	}

	@Test
	public void dateRulesOfTheSearch() {
		ActivityAccountMenu menu = accountMenu();
		click(menu, R.id.in_menu6);
		ActivityAccountDealDetailSearch s = follow(menu, ActivityAccountDealDetailSearch.class);
		LocalDate today = LocalDate.now();
		// The rules are hit one at a time: an end after today, then a start after the end, then a
		// span over three months.
		pick(s, R.id.other_endLayout, today.plusDays(1));
		click(s, R.id.deal_detail_search_button);
		assertEquals("截止日期大于当日日期", dialogMessage());
		pick(s, R.id.other_endLayout, today.minusDays(10));
		pick(s, R.id.other_stLayout, today.minusDays(5));
		click(s, R.id.deal_detail_search_button);
		assertEquals("起始日期应小于截止日期", dialogMessage());
		// The end stays at ten days ago from the earlier pick. A start one day more than three
		// months before it falls just outside the allowed span.
		pick(s, R.id.other_stLayout, today.minusDays(10).minusMonths(3).minusDays(1));
		click(s, R.id.deal_detail_search_button);
		assertEquals("只能查询日期段在3个月之内的", dialogMessage());
	}

	@Test
	public void linkAndRemoveAnAccount() {
		ActivityAccountManageFirst first = manageMenu();
		click(first, R.id.acct_mag_menu_acct);
		ActivityAccountManage m = follow(first, ActivityAccountManage.class);
		// The count is read first so the test holds however many accounts are linked.
		int before = linked();
		assertEquals(before, rows(m, R.id.acctMagList));
		click(m, R.id.acct_mag_add);
		ActivityNewAccount n = follow(m, ActivityNewAccount.class);
		type(n, R.id.acct_new_num, SPARE);
		type(n, R.id.acct_new_pass, "654321");
		click(n, R.id.acct_new_button);
		// back delivers the new-account screen's result, so the list reloads and must have grown
		// by one.
		back(m, n);
		assertEquals(before + 1, rows(m, R.id.acctMagList));
		// The new account is expected as the last row, at index before.
		tapRow(m, R.id.acctMagList, before);
		ManageRemoveAccount r = follow(m, ManageRemoveAccount.class);
		assertEquals(SPARE, text(r, R.id.acct_del_num));
		click(r, R.id.acct_del_button);
		back(m, r);
		// Removing it brings the linked count back for later tests.
		assertEquals(before, rows(m, R.id.acctMagList));
	}

	@Test
	public void newAccountChecksAndWrongPassword() {
		ActivityAccountManageFirst first = manageMenu();
		click(first, R.id.acct_mag_menu_acct);
		ActivityAccountManage m = follow(first, ActivityAccountManage.class);
		click(m, R.id.acct_mag_add);
		ActivityNewAccount n = follow(m, ActivityNewAccount.class);
		click(n, R.id.acct_new_button);
		assertEquals("请输入账号", dialogMessage());
		// A nine-digit number is refused as invalid before any password check.
		type(n, R.id.acct_new_num, "123456789");
		click(n, R.id.acct_new_button);
		assertEquals("请输入有效账号", dialogMessage());
		type(n, R.id.acct_new_num, SPARE);
		// Five digits fail the six-digit length rule. Six wrong digits then pass the form, are
		// refused as a wrong password, and the screen stays open.
		type(n, R.id.acct_new_pass, "65432");
		click(n, R.id.acct_new_button);
		assertEquals("密码长度为6位", dialogMessage());
		type(n, R.id.acct_new_pass, "111111");
		click(n, R.id.acct_new_button);
		assertEquals("账户密码错误", dialogMessage());
		assertFalse(n.isFinishing());
	}

	/** Taps the account's row, types the password in the dialog and confirms. */
	static void loss(ActivityAccountLossList l, int row, String password) {
		// Tapping a row opens an AlertDialog whose own view is the password EditText; the positive
		// button submits it.
		tapRow(l, R.id.acctMagList, row);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(d).getView()).setText(password);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void reportALoss() {
		ActivityAccountManageFirst first = manageMenu();
		assertTrue(first.findViewById(R.id.acct_mag_menu_loss).isShown());
		click(first, R.id.acct_mag_menu_loss);
		ActivityAccountLossList l = follow(first, ActivityAccountLossList.class);
		assertEquals(linked(), rows(l, R.id.acctMagList));
		// Row 1 of the loss list is taken to be this account, whose ledger status the test checks
		// and then restores.
		String acct = "6229100000000000029";
		try {
			loss(l, 1, "111111");
			assertEquals("账户密码错误", dialogMessage());
			loss(l, 1, "654321");
			// Only the prefix is compared, because the loss number after GS is not fixed.
			assertTrue(dialogMessage().startsWith("挂失成功，挂失编号：GS"));
			assertEquals("挂失", stub.ledger.accounts.get(acct).status);
			assertTrue(visibleTexts(l).contains("活期储蓄（挂失）"));
		} finally {
			// Runs even when an assertion fails, so other tests find the account 正常 again.
			stub.ledger.accounts.get(acct).status = "正常";
		}
	}

	static ActivityGatherMag payeeMenu() {
		ActivityAccountManageFirst first = manageMenu();
		click(first, R.id.acct_mag_menu_gather);
		return follow(first, ActivityGatherMag.class);
	}

	@Test
	public void addAndDeleteSameBankPayee() {
		ActivityGatherMag mag = payeeMenu();
		click(mag, R.id.gather_mag_inner);
		GatherInnerList list = follow(mag, GatherInnerList.class);
		// Counting first lets the new payee be expected at index before, and the count return to
		// before after deletion.
		int before = rows(list, R.id.gatherInnerList);
		click(list, R.id.gather_inner_add);
		ActivityNewGather n = follow(list, ActivityNewGather.class);
		type(n, R.id.inner_new_gather_num, "6229100000000000052");
		type(n, R.id.inner_new_gather_name, "李娜");
		click(n, R.id.inner_new_gather_button);
		back(list, n);
		assertEquals(before + 1, rows(list, R.id.gatherInnerList));
		tapRow(list, R.id.gatherInnerList, before);
		ActivityGatherDel del = follow(list, ActivityGatherDel.class);
		assertEquals("6229100000000000052", text(del, R.id.mag_gather_inner_num));
		click(del, R.id.mag_gather_inner_button);
		back(list, del);
		assertEquals(before, rows(list, R.id.gatherInnerList));
	}

	@Test
	public void newPayeeChecksAndWrongName() {
		ActivityGatherMag mag = payeeMenu();
		click(mag, R.id.gather_mag_inner);
		GatherInnerList list = follow(mag, GatherInnerList.class);
		click(list, R.id.gather_inner_add);
		ActivityNewGather n = follow(list, ActivityNewGather.class);
		click(n, R.id.inner_new_gather_button);
		assertEquals("收款人账号不能为空", dialogMessage());
		type(n, R.id.inner_new_gather_num, "6229100000000000052");
		click(n, R.id.inner_new_gather_button);
		assertEquals("收款人户名不能为空", dialogMessage());
		// Thirty-one repeats make 62 Chinese characters, two over the 60 that the message names.
		type(n, R.id.inner_new_gather_name, "李娜".repeat(31));
		click(n, R.id.inner_new_gather_button);
		assertEquals("收款人户名长度不能大于60个汉字或者120个字符", dialogMessage());
		type(n, R.id.inner_new_gather_name, "王强");
		// A name that does not belong to the account is refused.
		click(n, R.id.inner_new_gather_button);
		assertEquals("收款人户名与账号不符", dialogMessage());
	}

	@Test
	public void addAndDeleteOtherBankPayee() {
		ActivityGatherMag mag = payeeMenu();
		click(mag, R.id.gather_mag_outer);
		GatherOuterList list = follow(mag, GatherOuterList.class);
		int before = rows(list, R.id.accountOuterGatherlist);
		click(list, R.id.gather_outer_add);
		ActivityNewGatherOuter n = follow(list, ActivityNewGatherOuter.class);
		type(n, R.id.outer_new_gather_num, "6217001234567890");
		type(n, R.id.outer_new_gather_name, "赵敏");
		click(n, R.id.outer_new_gather_button);
		// Number and name alone are refused until the payee's bank is filled in.
		assertEquals("收款人开户行不能为空", dialogMessage());
		type(n, R.id.outer_new_gather_org, "中国建设银行"); // the bank pick itself is tested in OuterTransferTest
		click(n, R.id.outer_new_gather_button);
		back(list, n);
		assertEquals(before + 1, rows(list, R.id.accountOuterGatherlist));
		tapRow(list, R.id.accountOuterGatherlist, before);
		GatherOuterDel del = follow(list, GatherOuterDel.class);
		// The delete screen must show the bank typed in, so the bank was stored with the payee.
		assertEquals("中国建设银行", text(del, R.id.mag_gather_outer_org));
		click(del, R.id.mag_gather_inner_button);
		back(list, del);
		assertEquals(before, rows(list, R.id.accountOuterGatherlist));
	}
}
