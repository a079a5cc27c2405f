/*
 * Robolectric tests that drive the cross-bank transfer screen through its widgets against the
 * in-process `stub`, then check the stub's ledger. Every test starts from `outer()`, which logs
 * in, opens the menu entry and picks the first account to pay. `search()` fills the three pickers
 * of the branch search screen in a fixed order before querying. With default settings the branch
 * row opens `ActivityTestDemo`. The two tests that first set `bankChannel` and `bankQueryMode` to
 * 1 get `ActivityBankType` instead. The transfer tests compare balances in cents, so 100 元 plus a
 * 2.00 元 fee is 10200.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.ui.*;

import org.junit.Test;

import bankstub.Ledger;

/** 跨行转账 and the bank pick (by category or name, by branch with the server's list). */
public class OuterTransferTest extends AppTest {
	/**
	 * Account expected after tapping row 0 of the account picker; also the key of the paying
	 * account in `stub.ledger.accounts`.
	 */
	static final String PAY = "6229100000000000011";

	/** The 跨行转账 screen from the main menu, with the first account picked to pay. */
	static ActivityOuterTransfer outer() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "跨行转账");
		ActivityOuterTransfer t = follow(login, ActivityOuterTransfer.class);
		// The account row opens `ActivityInnerSearch`; `back` hands that screen's result to the
		// transfer screen, which then shows the picked number.
		click(t, R.id.outer_tablerow_num);
		ActivityInnerSearch s = follow(t, ActivityInnerSearch.class);
		tapRow(s, R.id.accountListview, 0);
		back(t, s);
		assertEquals(PAY, text(t, R.id.outer_pay_num));
		return t;
	}

	/** Picks bank, province and city on the branch search screen, types the keyword and queries. */
	static void search(ActivityTestDemo d, int bankRow, String keyword) {
		// Bank, province and city rows, clicked in this order because each later pick follows from
		// the earlier one.
		int[] rows = {R.id.banklimit_rela2, R.id.banklimit_rela3, R.id.banklimit_rela4};
		for (int i = 0; i < 3; i++) {
			click(d, rows[i]);
			ActivityBankDATA1 p = follow(d, ActivityBankDATA1.class);
			if (i == 0) tapRow(p, R.id.bankListview, 2); // 国有商业银行, whose banks then show
			tapRow(p, R.id.bankListview, i == 0 ? bankRow : 0); // 河北省, 石家庄市
			back(d, p);
		}
		// An empty keyword queries every branch of the picked bank and city, which the paging test
		// relies on.
		type(d, R.id.bankkey, keyword);
		click(d, R.id.banklimit_button);
	}

	@Test
	public void transferToSavedPayee() {
		ActivityOuterTransfer t = outer();
		Ledger.Account pay = stub.ledger.accounts.get(PAY);
		// Taken before the transfer so the debit can be checked exactly: 100 元 plus the 2.00 元 fee
		// gives 10200 cents.
		long before = pay.bal;
		click(t, R.id.outer_tablerow_bal);
		// The balance arrives asynchronously, so the test polls until the field carries its 元
		// suffix.
		waitUntil(() -> text(t, R.id.outer_remain).endsWith("元"));
		click(t, R.id.outer_spinner_gather);
		ActivityOuterGather g = follow(t, ActivityOuterGather.class);
		tapRow(g, R.id.accountOuterGatherlist, 0);
		back(t, g);
		assertEquals("王强", text(t, R.id.outer_gather_name));
		// The memo picked here is checked against the ledger at the end, by reading `text_work`
		// from this same picker screen.
		click(t, R.id.outer_tablerow_memo);
		ActivityPSList ps = follow(t, ActivityPSList.class);
		click(ps, R.id.linear_work);
		back(t, ps);
		type(t, R.id.outer_transfer_money, "100");
		click(t, R.id.outer_confirm_next_button);
		ActivityOuterConfirm c = follow(t, ActivityOuterConfirm.class);
		assertEquals("2.00元", text(c, R.id.outer_msg_fee));
		type(c, R.id.outer_msg_pass, "654321");
		// `lastSmsCode` is the code the stub issued for this confirm, so the real code passes.
		type(c, R.id.outer_msg_yanzheng, stub.lastSmsCode);
		click(c, R.id.outer_confirm_ok);
		ActivityOuterTransferOK ok = follow(c, ActivityOuterTransferOK.class);
		assertEquals("交易成功", text(ok, R.id.outer_ok_title));
		assertEquals("中国工商银行石家庄中山路支行", text(ok, R.id.transfer_out_ok_gather_org_text));
		assertEquals(before - 10200, pay.bal);
		click(ok, R.id.out_transfer_confirm_ok); // 11 closes the confirm and the first screen
		back(c, ok);
		back(t, c);
		assertTrue(t.isFinishing());
		// The newest entry of customer C0001's transfers is the one just made; way, payee account,
		// bank and memo are joined with spaces into one comparison.
		java.util.List<Ledger.Transfer> sent = stub.ledger.customers.get("C0001").transfers;
		Ledger.Transfer r = sent.get(sent.size() - 1);
		assertEquals("跨行转账 6222021234567890123 中国工商银行石家庄中山路支行 " + text(ps, R.id.text_work), r.way + " " + r.pyeAcct + " " + r.bank + " " + r.memo);
	}

	@Test
	public void branchPickPagesAndReturnsTheBranch() {
		ActivityOuterTransfer t = outer();
		click(t, R.id.outer_tablerow_opeOrg);
		ActivityTestDemo d = follow(t, ActivityTestDemo.class);
		search(d, 0, "");
		ActivityBankData2 b = follow(d, ActivityBankData2.class);
		ListView list = (ListView) b.findViewById(R.id.bankListview);
		// The first page holds 10 branches. The more button loads the remaining 2 and then hides,
		// so row 11 is the last branch.
		assertEquals(10, list.getAdapter().getCount());
		click(b, R.id.banktype_more);
		waitUntil(() -> list.getAdapter().getCount() == 12 && b.findViewById(R.id.banktype_more).getVisibility() == View.GONE);
		tapRow(b, R.id.bankListview, 11);
		back(d, b);
		back(t, d);
		assertEquals("中国工商银行石家庄谈固支行", text(t, R.id.outer_rec_opeOrg));
	}

	@Test
	public void keywordFiltersBranches() {
		ActivityOuterTransfer t = outer();
		click(t, R.id.outer_tablerow_opeOrg);
		ActivityTestDemo d = follow(t, ActivityTestDemo.class);
		// Bank row 1 with keyword 长安 matches one branch, so there is no second page. Querying 裕华
		// from the same search screen then matches none and shows the not-found dialog.
		search(d, 1, "长安");
		ActivityBankData2 b = follow(d, ActivityBankData2.class);
		assertEquals(1, ((ListView) b.findViewById(R.id.bankListview)).getAdapter().getCount());
		assertEquals(View.GONE, b.findViewById(R.id.banktype_more).getVisibility());
		type(d, R.id.bankkey, "裕华");
		click(d, R.id.banklimit_button);
		assertEquals("未查询到符合条件的开户行", dialogMessage());
	}

	@Test
	public void categoryWithOneBankReturnsAtOnceNameSearchLists() {
		// Chained assignment sets both settings to 1, which routes the branch row to the bank
		// category screen.
		AppConfig.settings.bankChannel = AppConfig.settings.bankQueryMode = 1;
		ActivityOuterTransfer t = outer();
		click(t, R.id.outer_tablerow_opeOrg);
		ActivityBankType bt = follow(t, ActivityBankType.class);
		tapRow(bt, R.id.bankTypeListview, 2); // 邮政储蓄银行
		// A category holding one bank returns that bank at once, so the category screen finishes
		// without showing a name list.
		assertTrue(bt.isFinishing());
		back(t, bt);
		assertEquals("中国邮政储蓄银行", text(t, R.id.outer_rec_opeOrg));
		click(t, R.id.outer_tablerow_opeOrg);
		bt = follow(t, ActivityBankType.class);
		// The name search for 农 lists 3 banks; row 2 is the rural credit union that the test
		// expects.
		type(bt, R.id.bank_list_edit, "农");
		click(bt, R.id.bank_list_button);
		ActivityBankName n = follow(bt, ActivityBankName.class);
		assertEquals(3, ((ListView) n.findViewById(R.id.bankTypeListview)).getAdapter().getCount());
		tapRow(n, R.id.bankTypeListview, 2);
		back(bt, n);
		back(t, bt);
		assertEquals("河北省农村信用社联合社", text(t, R.id.outer_rec_opeOrg));
	}

	@Test
	public void failedConfirmShowsDialogThenFailurePage() {
		AppConfig.settings.bankChannel = AppConfig.settings.bankQueryMode = 1;
		ActivityOuterTransfer t = outer();
		long before = stub.ledger.accounts.get(PAY).bal;
		type(t, R.id.outer_gather_num, "6217000010001234567");
		type(t, R.id.outer_gather_name, "赵敏");
		click(t, R.id.outer_tablerow_opeOrg);
		ActivityBankType bt = follow(t, ActivityBankType.class);
		tapRow(bt, R.id.bankTypeListview, 2);
		back(t, bt);
		type(t, R.id.outer_transfer_money, "50.5");
		click(t, R.id.outer_confirm_next_button);
		ActivityOuterConfirm c = follow(t, ActivityOuterConfirm.class);
		type(c, R.id.outer_msg_pass, "654321");
		// Keeps the first five digits and adds one to the last digit modulo 10, so the code always
		// differs. For example, 123459 becomes 123450: '9' - '0' + 1 = 10, and 10 % 10 = 0.
		String wrong = stub.lastSmsCode.substring(0, 5) + (char) ('0' + (stub.lastSmsCode.charAt(5) - '0' + 1) % 10);
		type(c, R.id.outer_msg_yanzheng, wrong);
		// The first two wrong codes each show the error dialog. The third one ends on the failure
		// page.
		for (int i = 0; i < 2; i++) {
			click(c, R.id.outer_confirm_ok);
			assertEquals("短信验证码错误", dialogMessage());
		}
		click(c, R.id.outer_confirm_ok);
		ActivityInnerTransferFail f = follow(c, ActivityInnerTransferFail.class);
		assertEquals("跨行转账", text(f, R.id.fail_title));
		assertEquals("短信验证码错误次数过多，交易已取消", text(f, R.id.inner_fail_msg));
		// A cancelled transfer debits nothing.
		assertEquals(before, stub.ledger.accounts.get(PAY).bal);
	}
}
