/*
 * Drives the agent-assisted withdrawal screens end to end with the AppTest helpers, and each test
 * starts from a fresh login and the 助农取款 menu entry. The withdrawal tests fill the form with the
 * fixed account ACCT from the account picker. They then choose a withdrawal point from the saved
 * list or by its number, and check the screens and the ledger that stub holds. The point-finding
 * tests search by city and county or by manager name, and can add a result to the saved list,
 * which the manage test then shrinks by one. Ledger balances are kept in hundredths, so a 300
 * withdrawal lowers bal by 30000.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.ui.ActivityInnerTransferFail;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpFarmers;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpFarmersOK;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpFarmersQueryMenu;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpFarmersonfirm;
import com.bridetor.hebei.ui.HelpFarmers.ActivityHelpMerchantqueryConfirm;
import com.bridetor.hebei.ui.HelpFarmers.ActivityMerchantDel;
import com.bridetor.hebei.ui.HelpFarmers.ActivityMerchantInquery;
import com.bridetor.hebei.ui.HelpFarmers.ActivityProvinceInquery;
import com.bridetor.hebei.ui.HelpFarmers.farmersMerchantList_query;
import com.bridetor.hebei.ui.HelpFarmers.helpfarmersMerchantList_Manage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bankstub.Ledger;

/** Agent-assisted withdrawal, finding withdrawal points, managing my saved points. */
public class HelpFarmersTest extends AppTest {
	/**
	 * Expected to be row 0 of the account picker; formWithAccount asserts that the form shows this
	 * number after tapping that row.
	 */
	static final String ACCT = "6229100000000000011";

	/**
	 * Each call logs in again from program start, so every test gets its own login page and
	 * withdrawal menu.
	 */
	static ActivityHelpFarmersMenu menu() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "助农取款");
		return follow(login, ActivityHelpFarmersMenu.class);
	}

	/** The first text of each row of a list, as its adapter draws it. */
	static List<String> rows(Activity a, int listId) {
		ListView list = (ListView) a.findViewById(listId);
		List<String> out = new ArrayList<String>();
		// Each row view is built with a null convertView, so the adapter inflates a fresh one. The
		// row layout must contain inner_gather_num, or the lookup is null and reading its text
		// throws.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.inner_gather_num)).getText().toString());
		}
		return out;
	}

	/**
	 * Presses the positive button of the newest dialog, then idles the main looper so work posted
	 * by the click runs before the test goes on. If the newest dialog is not an AlertDialog, the
	 * cast throws.
	 */
	static void ok() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fills the payer account by picking row 0 in the picker. back(form, search) hands the
	 * picker's result to the form before the assertion reads it.
	 */
	static ActivityHelpFarmers formWithAccount() {
		ActivityHelpFarmersMenu menu = menu();
		click(menu, R.id.help_farmers);
		ActivityHelpFarmers form = follow(menu, ActivityHelpFarmers.class);
		click(form, R.id.tablerow_num);
		ActivityInnerSearch search = follow(form, ActivityInnerSearch.class);
		tapRow(search, R.id.accountListview, 0);
		back(form, search);
		assertEquals(ACCT, text(form, R.id.inner_pay_num));
		return form;
	}

	@Test
	public void withdrawAtSavedPoint() {
		ActivityHelpFarmers form = formWithAccount();
		click(form, R.id.tablerow_bal);
		// The balance arrives by an asynchronous reply, so waiting for the trailing 元 makes sure
		// the reply has been drawn before comparing.
		waitUntil(() -> text(form, R.id.inner_remain).endsWith("元"));
		Ledger.Account a = stub.ledger.accounts.get(ACCT);
		// The expected text is built from the same ledger value through Ledger.money and the app's
		// comma formatter, so the check holds for any seeded balance.
		assertEquals(com.bridetor.hebei.util.AppUtils.formatMoneyWithComma(Ledger.money(a.bal)) + "元", text(form, R.id.inner_remain));
		click(form, R.id.inner_spinner_gather);
		helpfarmersMerchantList_Manage saved = follow(form, helpfarmersMerchantList_Manage.class);
		// Reads the first saved point before tapping it, so later checks compare against whatever
		// point the list shows first.
		String node = rows(saved, R.id.gatherInnerList).get(0);
		tapRow(saved, R.id.gatherInnerList, 0);
		back(form, saved);
		assertEquals(node, text(form, R.id.help_merchant_num));
		type(form, R.id.inner_transfer_money, "300");
		click(form, R.id.inner_confirm_next_button);
		ActivityHelpFarmersonfirm confirm = follow(form, ActivityHelpFarmersonfirm.class);
		assertEquals("300.00元", text(confirm, R.id.inner_msg_transamt));
		// A wrong password first, so the error dialog is checked before the real attempt.
		type(confirm, R.id.inner_msg_pass, "111111");
		click(confirm, R.id.inner_confirm_ok);
		assertEquals("交易密码错误", dialogMessage());
		ok();
		// Captured after the refused attempt, so the check below measures only the debit of the
		// successful one.
		long before = a.bal;
		type(confirm, R.id.inner_msg_pass, "654321");
		click(confirm, R.id.inner_confirm_ok);
		ActivityHelpFarmersOK done = follow(confirm, ActivityHelpFarmersOK.class);
		assertEquals(ACCT, text(done, R.id.inner_ok_payacct));
		assertEquals("300.00元", text(done, R.id.inner_ok_transamt));
		// The result page is expected to show the chosen point number in the inner_ok_fee field.
		assertEquals(node, text(done, R.id.inner_ok_fee));
		// 300 at two decimals is 30000 in ledger units.
		assertEquals(before - 30000, a.bal);
		// The newest deal on the account records the chosen point as its counterparty.
		assertEquals(node, a.deals.get(a.deals.size() - 1).oppAcct);
		// OK on the result page, then passing results back through confirm to the form, must leave
		// the form finishing, closing the whole chain.
		click(done, R.id.inner_ok_button);
		back(confirm, done);
		back(form, confirm);
		assertTrue(form.isFinishing());
	}

	@Test
	public void pointByNumberAndAmountRules() {
		ActivityHelpFarmers form = formWithAccount();
		// With no point chosen, next is refused before any amount check.
		click(form, R.id.inner_confirm_next_button);
		assertEquals("请查询取款点编号", dialogMessage());
		click(form, R.id.tablerow_merchantNum);
		ActivityHelpMerchantqueryConfirm byNumber = follow(form, ActivityHelpMerchantqueryConfirm.class);
		type(byNumber, R.id.mobile_recharge_num, "99999999");
		click(byNumber, R.id.mobile_next_button);
		assertEquals("此取款点不存在", dialogMessage());
		// Dismissing the error leaves the lookup screen usable for a second number.
		ok();
		type(byNumber, R.id.mobile_recharge_num, "13062301");
		click(byNumber, R.id.mobile_next_button);
		// On a hit, the dialog shows number, name and manager separated by blank lines, and
		// confirming it returns them to the form.
		assertEquals("取款点编号：13062301\n\n取款点名称:三坡村助农取款点\n\n负责人姓名:周海燕", dialogMessage());
		ok();
		back(form, byNumber);
		assertEquals("13062301", text(form, R.id.help_merchant_num));
		assertEquals("周海燕", text(form, R.id.inner_manage_name));
		// Each pair is an amount and the message it must raise. 0 is refused, 55 is not a multiple
		// of 10, 1010 exceeds 1000, and ".5" is malformed; 100 then passes all four.
		String[][] rules = { { "0", "取现金额不能为0元" }, { "55", "取现金额必须为10的倍数" }, { "1010", "取现金额不能大于1000元" },
				{ ".5", "输入金额有误" } };
		for (String[] r : rules) {
			type(form, R.id.inner_transfer_money, r[0]);
			click(form, R.id.inner_confirm_next_button);
			assertEquals(r[1], dialogMessage());
			ok();
		}
		type(form, R.id.inner_transfer_money, "100");
		click(form, R.id.inner_confirm_next_button);
		ActivityHelpFarmersonfirm confirm = follow(form, ActivityHelpFarmersonfirm.class);
		Ledger.Account a = stub.ledger.accounts.get(ACCT);
		// Kept so the finally block can put the account back even if an assertion fails.
		long frozen = a.frozen;
		a.frozen = a.bal; // nothing available: the stand-in refuses, the failure page shows why
		try {
			type(confirm, R.id.inner_msg_pass, "654321");
			click(confirm, R.id.inner_confirm_ok);
			ActivityInnerTransferFail fail = follow(confirm, ActivityInnerTransferFail.class);
			assertEquals("助农取款", text(fail, R.id.fail_title));
			assertEquals("账户可用余额不足", text(fail, R.id.inner_fail_msg));
		} finally {
			a.frozen = frozen;
		}
	}

	@Test
	public void findPointsByCityAndAddOne() {
		ActivityHelpFarmersMenu menu = menu();
		click(menu, R.id.help_farmers_merchant_query);
		ActivityHelpFarmersQueryMenu queryMenu = follow(menu, ActivityHelpFarmersQueryMenu.class);
		click(queryMenu, R.id.help_farmers_merchant_query);
		ActivityMerchantInquery inquiry = follow(queryMenu, ActivityMerchantInquery.class);
		// Choosing a county is refused until a city has been chosen.
		click(inquiry, R.id.tablerow_country);
		assertEquals("请先查询所在市", dialogMessage());
		ok();
		click(inquiry, R.id.tablerow_city);
		ActivityProvinceInquery cities = follow(inquiry, ActivityProvinceInquery.class);
		tapRow(cities, R.id.bankTypeListview, 0);
		back(inquiry, cities);
		assertEquals("石家庄市", text(inquiry, R.id.help_merchant_city));
		click(inquiry, R.id.tablerow_country);
		ActivityProvinceInquery counties = follow(inquiry, ActivityProvinceInquery.class);
		tapRow(counties, R.id.bankTypeListview, 0);
		back(inquiry, counties);
		assertEquals("正定县", text(inquiry, R.id.help_merchant_country));
		click(inquiry, R.id.inner_confirm_next_button);
		farmersMerchantList_query found = follow(inquiry, farmersMerchantList_query.class);
		// The first page holds four rows, and more_button asks for further rows.
		assertEquals(4, rows(found, R.id.dealdetail_list).size());
		click(found, R.id.more_button);
		// The test treats the button turning GONE as the sign that the extra rows are in the list.
		waitUntil(() -> found.findViewById(R.id.more_button).getVisibility() == View.GONE);
		List<String> all = rows(found, R.id.dealdetail_list);
		// Index 4, the fifth row, is the first row appended by the more request.
		assertEquals("13012305", all.get(4));
		tapRow(found, R.id.dealdetail_list, 4);
		ActivityMerchantDel detail = follow(found, ActivityMerchantDel.class);
		// For a point that is not saved yet, the detail button reads 添加; tapping it saves the
		// point, shows a toast and closes the screen.
		assertEquals("添加", text(detail, R.id.mag_gather_inner_button));
		click(detail, R.id.mag_gather_inner_button);
		waitUntil(detail::isFinishing);
		assertEquals("添加常用取款点成功", ShadowToast.getTextOfLatestToast());
		// Opens the saved list afresh from the same menu; it must now include the added point.
		click(menu, R.id.help_farmers_merchant_manage);
		assertTrue(rows(follow(menu, helpfarmersMerchantList_Manage.class), R.id.gatherInnerList).contains("13012305"));
	}

	@Test
	public void findPointsByManager() {
		ActivityHelpFarmersMenu menu = menu();
		click(menu, R.id.help_farmers_merchant_query);
		ActivityHelpFarmersQueryMenu queryMenu = follow(menu, ActivityHelpFarmersQueryMenu.class);
		click(queryMenu, R.id.help_farmers_merchant_manage);
		ActivityMerchantInquery inquiry = follow(queryMenu, ActivityMerchantInquery.class);
		// The manager path hides the city row, so only the name field drives the search.
		assertFalse(inquiry.findViewById(R.id.tablerow_city).isShown());
		type(inquiry, R.id.help_merchant_manager, "马德胜");
		click(inquiry, R.id.inner_confirm_next_button);
		farmersMerchantList_query found = follow(inquiry, farmersMerchantList_query.class);
		// Exactly one match, and with a single page the more button stays hidden.
		assertEquals(List.of("13060801"), rows(found, R.id.dealdetail_list));
		assertEquals(View.GONE, found.findViewById(R.id.more_button).getVisibility());
	}

	@Test
	public void manageSavedPointsDeletesOne() {
		ActivityHelpFarmersMenu menu = menu();
		click(menu, R.id.help_farmers_merchant_manage);
		helpfarmersMerchantList_Manage saved = follow(menu, helpfarmersMerchantList_Manage.class);
		// Opened from the menu for managing, the list hides its add button.
		assertEquals(View.GONE, saved.findViewById(R.id.gather_inner_add).getVisibility());
		List<String> before = rows(saved, R.id.gatherInnerList);
		tapRow(saved, R.id.gatherInnerList, 0);
		ActivityMerchantDel detail = follow(saved, ActivityMerchantDel.class);
		assertEquals(before.get(0), text(detail, R.id.mag_gather_inner_num));
		// For a saved point, the same button deletes it, but only after the confirmation dialog.
		click(detail, R.id.mag_gather_inner_button);
		assertEquals("确定删除此常用取款点吗", dialogMessage());
		ok();
		waitUntil(detail::isFinishing);
		// back hands the detail's result to the list. The reloaded list must be one shorter and no
		// longer hold that number.
		back(saved, detail);
		List<String> after = rows(saved, R.id.gatherInnerList);
		assertEquals(before.size() - 1, after.size());
		assertFalse(after.contains(before.get(0)));
	}
}
