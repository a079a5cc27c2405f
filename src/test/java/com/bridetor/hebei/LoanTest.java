/*
 * Exercises the loan screens: loan accounts and their detail from 贷款管理, and the self-service hub's
 * drawdown, repayment and query paths. It also covers the application form's validation and the
 * product web pages. Hub paths open an account picker and take row 1, and balance checks read
 * CARD2 from the ledger in hundredths. For example, a 20000 drawdown adds 2000000 and a 100
 * repayment removes 10000. List dialogs are answered with pick, which idles the looper around the
 * item tap.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.LoanInquiry.LoanInquerySearchListDetails;
import com.bridetor.hebei.ui.LoanInquiry.LoanInquiryAccountList;
import com.bridetor.hebei.ui.LoanInquiry.LoanRevolvingRepayConfirm;
import com.bridetor.hebei.ui.LoanInquiry.LoanRevolvingRepayConfirmNext;
import com.bridetor.hebei.ui.creditLoan.ActivityArgCreditFangConfirm;
import com.bridetor.hebei.ui.creditLoan.ActivityArgCreditFangFirst;
import com.bridetor.hebei.ui.creditLoan.ActivityArgCreditHuanList;
import com.bridetor.hebei.ui.creditLoan.ActivityCreditLoan;
import com.bridetor.hebei.ui.creditLoan.ActivityCreditLoanApply;
import com.bridetor.hebei.ui.creditLoan.ActivityCreditLoanFirst;
import com.bridetor.hebei.ui.creditLoan.ActivityProductIntroduce;
import com.bridetor.hebei.ui.creditLoan.ActivitySucessListOk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** 贷款管理 (loan accounts and details), the self-service hub, the application, the product pages. */
public class LoanTest extends AppTest {
	/**
	 * Balance checks read this account, and the drawdown and repayment tests assume picker row 1
	 * moves money on it.
	 */
	static final String CARD2 = "6229100000000000029";

	/**
	 * Expects an already logged-in main menu, so the caller decides which customer is in.
	 */
	static ActivityCreditLoanFirst first(ActivityLogin login) {
		LoginTest.openMenu(login, "贷款管理");
		return follow(login, ActivityCreditLoanFirst.class);
	}

	static ActivityCreditLoan hub() {
		ActivityCreditLoanFirst first = first(LoginTest.mainMenu());
		click(first, R.id.credit_first_open);
		return follow(first, ActivityCreditLoan.class);
	}

	/** Taps item i of the list dialog showing now. */
	static void pick(int i) {
		// The first idle lets a dialog opened by the preceding click appear, so
		// getLatestAlertDialog returns it and not an older one. The second idle runs the item's
		// click handler.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A hub button, then the second linked account in the picker: the picker. */
	static ActivityInnerSearch picker(ActivityCreditLoan hub, int button) {
		click(hub, button);
		ActivityInnerSearch search = follow(hub, ActivityInnerSearch.class);
		tapRow(search, R.id.accountListview, 1);
		return search;
	}

	/** A hub button, then the second linked account in the picker: the screen it opens. */
	static <T extends Activity> T viaPicker(ActivityCreditLoan hub, int button, Class<T> type) {
		return follow(picker(hub, button), type);
	}

	/**
	 * Raw ledger units in hundredths; a missing account makes the lookup null and throws.
	 */
	static long bal(String acct) {
		return stub.ledger.accounts.get(acct).bal;
	}

	@Test
	public void loanAccountsAndDetail() {
		ActivityCreditLoanFirst first = first(LoginTest.mainMenu());
		click(first, R.id.credit_first_query);
		LoanInquiryAccountList list = follow(first, LoanInquiryAccountList.class);
		// The first customer has two loan accounts.
		assertEquals(2, ((ListView) list.findViewById(R.id.acctMagList)).getCount());
		tapRow(list, R.id.acctMagList, 0);
		LoanInquerySearchListDetails details = follow(list, LoanInquerySearchListDetails.class);
		assertTrue(visibleTexts(details).contains("HT20240001"));
		assertTrue(visibleTexts(details).contains("50000.00元"));
	}

	@Test
	public void noLoansSaysSo() {
		// mainMenu always logs in the first customer, so this test logs in the second one and
		// passes the welcome page itself.
		ActivityLogin login = LoginTest.login("13900000002", "123456");
		waitUntil(() -> login.findViewById(R.id.welcome_button) != null);
		click(login, R.id.welcome_button);
		ActivityCreditLoanFirst first = first(login);
		click(first, R.id.credit_first_query);
		// With no loan accounts, the query shows a dialog instead of opening the list.
		assertEquals("无贷款帐号", dialogMessage());
	}

	@Test
	public void drawdownCreditsTheAccountThenOkClosesTheChain() {
		long before = bal(CARD2);
		ActivityInnerSearch search = picker(hub(), R.id.credit_self_use);
		ActivityArgCreditFangFirst lines = follow(search, ActivityArgCreditFangFirst.class);
		tapRow(lines, R.id.fang_list, 0);
		ActivityArgCreditFangConfirm confirm = follow(lines, ActivityArgCreditFangConfirm.class);
		type(confirm, R.id.fang_amount, "20000");
		click(confirm, R.id.fang_id_type);
		// Chooses the first ID type in the list dialog that the click opened.
		pick(0);
		type(confirm, R.id.fang_id_no, "130102198503150012");
		type(confirm, R.id.fang_pass, "654321");
		click(confirm, R.id.button_ok);
		ActivitySucessListOk ok = follow(confirm, ActivitySucessListOk.class);
		assertTrue(visibleTexts(ok).contains("20000.00元"));
		// 20000 at two decimals is 2000000 ledger units.
		assertEquals(before + 2000000, bal(CARD2));
		// 50000 was available before; the screen still shows it, the stand-in refuses
		type(confirm, R.id.fang_amount, "40000");
		// The confirm page still sits under the success page. A second submit of 40000 goes out
		// and is refused, since only 30000 of the 50000 line remains after the drawdown.
		click(confirm, R.id.button_ok);
		assertEquals("用信金额不能大于可用额度", dialogMessage());
		// Closing the success page passes results back through confirm, the line list and the
		// picker.
		click(ok, R.id.button_ok);
		back(confirm, ok);
		back(lines, confirm);
		back(search, lines);
		waitUntil(search::isFinishing);
		// The picker must finish with result code 3000, the code that carries the close down the
		// chain.
		assertEquals(3000, shadowOf(search).getResultCode());
	}

	@Test
	public void repayDebitsTheAccountAndLowersTheLoan() {
		ActivityCreditLoan hub = hub();
		ActivityArgCreditHuanList loans = viaPicker(hub, R.id.credit_self_repay, ActivityArgCreditHuanList.class);
		tapRow(loans, R.id.huan_list, 0);
		LoanRevolvingRepayConfirm confirm = follow(loans, LoanRevolvingRepayConfirm.class);
		// Takes the text right after the 尚欠本金: label, which is the owed principal with a 元 suffix.
		String owed = visibleTexts(confirm).get(visibleTexts(confirm).indexOf("尚欠本金:") + 1);
		click(confirm, R.id.button_ok);
		LoanRevolvingRepayConfirmNext next = follow(confirm, LoanRevolvingRepayConfirmNext.class);
		click(next, R.id.loanAcctNum);
		ActivityInnerSearch search = follow(next, ActivityInnerSearch.class);
		// The repayment form has its own account picker, and row 1 is again the debited account.
		tapRow(search, R.id.accountListview, 1);
		back(next, search);
		click(next, R.id.repay_type);
		pick(0);
		type(next, R.id.amount, "100");
		type(next, R.id.pass, "654321");
		long before = bal(CARD2);
		click(next, R.id.button_ok);
		assertEquals("交易成功", dialogMessage());
		// 100 is 10000 ledger units.
		assertEquals(before - 10000, bal(CARD2));

		// The query path from the same hub reopens the loan list; tapping a row shows a dialog
		// with the current principal.
		ActivityArgCreditHuanList query = viaPicker(hub, R.id.credit_query, ActivityArgCreditHuanList.class);
		tapRow(query, R.id.huan_list, 0);
		// BigDecimal keeps the owed amount's two decimals. For example, 50000.00 minus 100 gives
		// 49900.00, which matches the screen's format.
		String expect = new java.math.BigDecimal(owed.replace("元", "")).subtract(new java.math.BigDecimal(100)) + "元";
		assertTrue(dialogMessage().contains("尚欠本金: " + expect));
	}

	@Test
	public void applicationRulesThenAcknowledged() {
		ActivityCreditLoan hub = hub();
		click(hub, R.id.credit_apply);
		ActivityCreditLoanApply apply = follow(hub, ActivityCreditLoanApply.class);
		type(apply, R.id.apply_name, "张伟");
		click(apply, R.id.apply_gender);
		pick(0);
		click(apply, R.id.apply_city);
		pick(0);
		click(apply, R.id.apply_county);
		pick(0);
		type(apply, R.id.apply_address, "长安区中山东路1号");
		type(apply, R.id.apply_mobile, "13800000001");
		type(apply, R.id.apply_purpose, "购买化肥");
		click(apply, R.id.apply_product);
		pick(0);
		// Each case is amount, term and expected dialog. 5050 is not a whole hundred, terms 37 and
		// 0 fall outside 1 to 36, and 5000 for 12 passes.
		String[][] cases = { { "5050", "12", "申请额度必须为整百" }, { "5000", "37", "申请期限在1-36之间" },
				{ "5000", "0", "申请期限在1-36之间" }, { "5000", "12", "交易成功" } };
		for (String[] c : cases) {
			type(apply, R.id.apply_limit, c[0]);
			type(apply, R.id.apply_term, c[1]);
			click(apply, R.id.apply_submit);
			assertEquals(c[2], dialogMessage());
		}
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(apply.isFinishing());
	}

	@Test
	public void productPages() {
		ActivityCreditLoan hub = hub();
		click(hub, R.id.credit_product);
		ActivityProductIntroduce page = follow(hub, ActivityProductIntroduce.class);
		WebView web = (WebView) page.findViewById(R.id.product_webview);
		// The page opens on the first tab's asset; the farm tab switches the same WebView to
		// another asset file.
		assertEquals("file:///android_asset/shang.html", shadowOf(web).getLastLoadedUrl());
		click(page, R.id.product_tab_farm);
		assertEquals("file:///android_asset/nong.html", shadowOf(web).getLastLoadedUrl());
	}
}
