/*
 * UI tests of phone-number transfer and mobile recharge against the stub ledger. The contact pick
 * runs through the nested `Contacts` provider. `pickContact` registers it, inserts one contact and
 * taps the screen's pick button. It then checks that an `ACTION_PICK` intent was started and
 * answers it with the new contact's URI, so the screen reads the name and number back through
 * `query`. `pickAccount` handles the account picker, and `bal` reads balances under the ledger's
 * lock. Each test snapshots balances just before confirming and asserts the exact cent change
 * afterwards, or no change when the SMS code is wrong.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.bridetor.hebei.ui.ActivityChargeOK;
import com.bridetor.hebei.ui.ActivityInnerSearch;
import com.bridetor.hebei.ui.ActivityInnerTransferOK;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.ActivityMobileRechargeCheck;
import com.bridetor.hebei.ui.ActivityMobileRechargeConfirm;
import com.bridetor.hebei.ui.ActivityMobileRechargeSelect;
import com.bridetor.hebei.ui.phonetrans.ActivityPhoneTransConfirm;
import com.bridetor.hebei.ui.phonetrans.ActivityPhoneTransfer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import bankstub.Ledger;

/** 手机转账 and 手机充值, with the contact pick through the code's ContactsProviderPicker. */
public class PhoneTest extends AppTest {
	/**
	 * `LINA` is the account the stub links to 13900000002; the confirm screen shows it masked as
	 * 6229****0045.
	 */
	static final String PAY = "6229100000000000011", LINA = "6229100000000000045";

	/** The host's contacts provider: contacts put in by insert(display_name, number), read as Contacts and Phone rows. */
	public static class Contacts extends ContentProvider {
		/**
		 * Index i holds the contact whose id is i + 1: display name at [0], phone number at [1].
		 */
		final List<String[]> rows = new ArrayList<String[]>();

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

		@Override
		public Uri insert(Uri uri, ContentValues v) {
			rows.add(new String[] { v.getAsString(ContactsContract.Contacts.DISPLAY_NAME), v.getAsString(Phone.NUMBER) });
			// The id is the list size after the add, so the first contact gets 1, and `query`
			// reads `rows.get(id - 1)`.
			return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, rows.size());
		}

		@Override
		public Cursor query(Uri uri, String[] p, String sel, String[] a, String o) {
			// Answers two kinds of lookups. Phone data queries take the contact id from the
			// selection by stripping every non-digit, for example "contact_id=1" gives 1. Contact
			// queries take the id from the URI's last segment.
			boolean phones = uri.getPath().startsWith("/data/phones");
			int id = Integer.parseInt(phones ? sel.replaceAll("\\D", "") : uri.getLastPathSegment());
			MatrixCursor c = new MatrixCursor(phones ? new String[] { Phone.CONTACT_ID, Phone.TYPE, Phone.NUMBER }
					: new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME });
			// One row per query, with the phone type always mobile; an id with no row makes
			// `rows.get` throw `IndexOutOfBoundsException`.
			c.addRow(phones ? new Object[] { id, Phone.TYPE_MOBILE, rows.get(id - 1)[1] } : new Object[] { id, rows.get(id - 1)[0] });
			return c;
		}
	}

	/** Puts a contact into the provider, taps the pick button and returns the pick to the screen. */
	static void pickContact(Activity a, int button, String name, String number) {
		// Registers the provider under the contacts authority before the insert, so both this
		// insert and the screen's later queries reach it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		ContentValues v = new ContentValues();
		v.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		v.put(Phone.NUMBER, number);
		Uri contact = a.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, v);
		click(a, button);
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The result carries the inserted contact's URI, which the screen resolves through the
		// provider's `query`.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
	}

	/** Follows the screen to the account picker, taps the first account (the pay account) and returns it (1333). */
	static void pickAccount(Activity a) {
		ActivityInnerSearch search = follow(a, ActivityInnerSearch.class);
		tapRow(search, R.id.accountListview, 0);
		// The picker returns the chosen account in the `search_acct` extra.
		assertEquals(PAY, shadowOf(search).getResultIntent().getStringExtra("search_acct"));
		back(a, search);
	}

	static long bal(String acct) {
		// Synchronized on the ledger so the read does not interleave with other code that locks
		// the same object.
		synchronized (stub.ledger) {
			return stub.ledger.accounts.get(acct).bal;
		}
	}

	static ActivityPhoneTransfer phoneTransfer() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "手机转账");
		return follow(login, ActivityPhoneTransfer.class);
	}

	@Test
	public void phoneTransferMovesMoneyToTheNumbersAccount() {
		ActivityPhoneTransfer first = phoneTransfer();
		click(first, R.id.tablerow_num);
		pickAccount(first);
		assertEquals("6229****0011", text(first, R.id.inner_pay_num));
		click(first, R.id.tablerow_bal);
		waitUntil(() -> text(first, R.id.inner_remain).endsWith("元"));
		// The dashed number comes back with its dashes removed, and both number fields are filled.
		pickContact(first, R.id.inner_spinner_gather, "李娜", "139-0000-0002");
		assertEquals("13900000002", text(first, R.id.inner_gather_num));
		assertEquals("13900000002", text(first, R.id.inner_gather_num_re));
		type(first, R.id.inner_gather_name, "李娜");
		type(first, R.id.inner_transfer_money, "12.34");
		// Snapshots taken just before confirming. 12.34 元 is 1234 cents, moved from one account to
		// the other with no fee.
		long pay = bal(PAY), rcv = bal(LINA);
		click(first, R.id.inner_confirm_next_button);
		ActivityPhoneTransConfirm confirm = follow(first, ActivityPhoneTransConfirm.class);
		assertEquals("6229****0045", text(confirm, R.id.inner_msg_recacct));
		assertEquals("12.34元", text(confirm, R.id.inner_msg_transamt));
		type(confirm, R.id.inner_msg_pass, "654321");
		type(confirm, R.id.inner_msg_yanzheng, stub.lastSmsCode);
		click(confirm, R.id.inner_confirm_ok);
		ActivityInnerTransferOK ok = follow(confirm, ActivityInnerTransferOK.class);
		assertTrue(visibleTexts(ok).toString(), visibleTexts(ok).contains("李娜"));
		assertEquals(pay - 1234, bal(PAY));
		assertEquals(rcv + 1234, bal(LINA));
	}

	@Test
	public void phoneTransferChecksNumbersPayeeAndSmsCode() {
		ActivityPhoneTransfer first = phoneTransfer();
		click(first, R.id.tablerow_num);
		pickAccount(first);
		// The checks run in this order: mismatched repeat, then a number too short for the 10-32
		// rule, then a number with no phone transfer set up, then a valid pair.
		type(first, R.id.inner_gather_num, "13900000002");
		type(first, R.id.inner_gather_num_re, "13900000003");
		type(first, R.id.inner_gather_name, "李娜");
		type(first, R.id.inner_transfer_money, "5");
		click(first, R.id.inner_confirm_next_button);
		assertEquals("收款人手机号两次输入不一致", dialogMessage());
		type(first, R.id.inner_gather_num, "139000");
		type(first, R.id.inner_gather_num_re, "139000");
		click(first, R.id.inner_confirm_next_button);
		assertEquals("收款人账号应为10-32位", dialogMessage());
		type(first, R.id.inner_gather_num, "13700000009");
		type(first, R.id.inner_gather_num_re, "13700000009");
		click(first, R.id.inner_confirm_next_button);
		assertEquals("该手机号未开通本行手机号转账", dialogMessage());
		type(first, R.id.inner_gather_num, "13900000002");
		type(first, R.id.inner_gather_num_re, "13900000002");
		click(first, R.id.inner_confirm_next_button);
		ActivityPhoneTransConfirm confirm = follow(first, ActivityPhoneTransConfirm.class);
		long pay = bal(PAY);
		type(confirm, R.id.inner_msg_pass, "654321");
		// Picks a code that surely differs from the issued one: 111111 if the real code is 000000,
		// otherwise 000000.
		type(confirm, R.id.inner_msg_yanzheng, stub.lastSmsCode.equals("000000") ? "111111" : "000000");
		click(confirm, R.id.inner_confirm_ok);
		assertEquals("短信验证码错误", dialogMessage());
		assertEquals(pay, bal(PAY));
	}

	static ActivityMobileRechargeCheck recharge() {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "手机充值");
		return follow(login, ActivityMobileRechargeCheck.class);
	}

	/** From the select screen: taps the 50 元 case and goes on to the confirm screen with the pay account. */
	static ActivityMobileRechargeConfirm choose50(ActivityMobileRechargeCheck check) {
		click(check, R.id.mobile_next_button);
		ActivityMobileRechargeSelect select = follow(check, ActivityMobileRechargeSelect.class);
		assertEquals("中国移动", text(select, R.id.mobile_recharge_select_operator));
		// Row 1 of the recharge list is the 50 元 case.
		tapRow(select, R.id.mobile_recharge_list_view, 1);
		click(select, R.id.mobile_next_button);
		ActivityMobileRechargeConfirm confirm = follow(select, ActivityMobileRechargeConfirm.class);
		click(confirm, R.id.tablerow_acct);
		pickAccount(confirm);
		return confirm;
	}

	@Test
	public void rechargeDebitsTheAccount() {
		ActivityMobileRechargeCheck check = recharge();
		pickContact(check, R.id.mobile_contacts_button, "老王", "138-1234-5678");
		assertEquals("13812345678", text(check, R.id.mobile_recharge_num));
		ActivityMobileRechargeConfirm confirm = choose50(check);
		assertEquals("50元", text(confirm, R.id.mobile_recharge_confirm_showamt));
		// The 50 元 face value costs 49.90 元, which is debited as 4990 cents.
		assertEquals("49.90元", text(confirm, R.id.mobile_recharge_confirm_payamt));
		assertEquals(PAY, text(confirm, R.id.mobile_recharge_confirm_acct));
		long before = bal(PAY);
		type(confirm, R.id.mobile_recharge_confirm_password, "654321");
		type(confirm, R.id.charge_msg_yanzheng, stub.lastSmsCode);
		click(confirm, R.id.mobile_recharge_confirm_button);
		ActivityChargeOK ok = follow(confirm, ActivityChargeOK.class);
		assertEquals("13812345678", text(ok, R.id.charge_ok_mobile));
		assertEquals("49.90元", text(ok, R.id.charge_ok_payamt));
		assertEquals(before - 4990, bal(PAY));
		// The newest deal on the paying account records the recharge, with the phone number as its
		// memo.
		Ledger.Deal d = stub.ledger.accounts.get(PAY).deals.get(stub.ledger.accounts.get(PAY).deals.size() - 1);
		assertEquals("话费充值", d.remark);
		assertEquals("13812345678", d.memo);
	}

	@Test
	public void rechargeChecksNumberAndSmsCode() {
		ActivityMobileRechargeCheck check = recharge();
		// Ten digits trip the length rule, and the 120 prefix trips the unsupported-range rule.
		type(check, R.id.mobile_recharge_num, "1381234567");
		click(check, R.id.mobile_next_button);
		assertEquals("手机号长度为11位", dialogMessage());
		type(check, R.id.mobile_recharge_num, "12012345678");
		click(check, R.id.mobile_next_button);
		assertEquals("暂不支持该号段充值", dialogMessage());
		type(check, R.id.mobile_recharge_num, "13812345678");
		ActivityMobileRechargeConfirm confirm = choose50(check);
		long before = bal(PAY);
		type(confirm, R.id.mobile_recharge_confirm_password, "654321");
		type(confirm, R.id.charge_msg_yanzheng, stub.lastSmsCode.equals("000000") ? "111111" : "000000");
		click(confirm, R.id.mobile_recharge_confirm_button);
		assertEquals("短信验证码错误", dialogMessage());
		assertEquals(before, bal(PAY));
	}
}
