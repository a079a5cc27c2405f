/*
 * Settings tests run as the second customer, 李娜 (13900000002 / 123456): password, nickname,
 * reserved message and unbinding. Each change is checked again through `nextLogin`, which starts
 * the app afresh and logs in with the new value. `restoreLina` runs after each test and puts her
 * password hash, nickname and message back, so the tests do not depend on their order. A last test
 * checks the signed URL the movie ticket page loads.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TabHost;

import com.bridetor.hebei.ui.ActivityChangePassword;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.ActivityLogo;
import com.bridetor.hebei.ui.ActivityMessage;
import com.bridetor.hebei.ui.ActivityNickName;
import com.bridetor.hebei.ui.ActivityRelease;
import com.bridetor.hebei.ui.ActivitySetting;
import com.bridetor.hebei.ui.UIBottomTabView;
import com.bridetor.hebei.ui.movie.ActivityPlane;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bankstub.Ledger;

/** 设置 (as the second customer 李娜, restored afterwards) and 电影票. */
public class SettingsTest extends AppTest {

	@After
	public void restoreLina() {
		// Resets exactly the fields these tests change.
		Ledger.Customer lina = stub.ledger.customers.get("C0002");
		lina.pwdHash = Ledger.sha1("123456");
		lina.nick = "lina";
		lina.remMsg = "天天好心情";
	}

	/** The next start of the app (first run done): the tab host's login page, logged in with that name. */
	ActivityLogin nextLogin(String name, String password, int tab) {
		// With the session reset and the first run already done, the logo screen goes straight to
		// the tab host. The login screen is then started by hand, as `StartTest` does.
		resetSession();
		ActivityLogo logo = Robolectric.buildActivity(ActivityLogo.class).setup().get();
		follow(logo, UIBottomTabView.class);
		return login(Robolectric.buildActivity(ActivityLogin.class).setup().get(), name, password, tab);
	}

	/**
	 * Tab 0 logs in by phone number and tab 1 by nickname, each with its own pair of fields.
	 */
	static ActivityLogin login(ActivityLogin login, String name, String password, int tab) {
		TabHost tabs = (TabHost) login.findViewById(R.id.login_tabht);
		tabs.setOnTabChangedListener(null); // Robolectric's TabHost calls the listener on every setCurrentTab
		tabs.setCurrentTab(tab);
		type(login, tab == 0 ? R.id.mobileedit : R.id.nickedit, name);
		type(login, tab == 0 ? R.id.passedit : R.id.nickpassedit, password);
		click(login, R.id.loginokBtn);
		// The welcome button appears only once the login has succeeded.
		waitUntil(() -> login.findViewById(R.id.welcome_button) != null);
		return login;
	}

	/** Logs in as 李娜, opens 设置 and taps its row. */
	static <T extends Activity> T setting(int row, Class<T> type) {
		ActivityLogin login = LoginTest.login("13900000002", "123456");
		waitUntil(() -> login.findViewById(R.id.welcome_button) != null);
		click(login, R.id.welcome_button);
		LoginTest.openMenu(login, "设置");
		ActivitySetting setting = follow(login, ActivitySetting.class);
		assertTrue(setting.findViewById(R.id.release).isShown()); // the shipped config.xml: isopenAutorelease yes
		click(setting, row);
		return follow(setting, type);
	}

	static void closeDialog() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void saved(Activity a, String toast) {
		// A successful save closes the screen, so the test waits for that before reading the
		// toast.
		waitUntil(a::isFinishing);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changePasswordRefusesWrongOldOneThenLogsInWithNewOne() {
		ActivityChangePassword p = setting(R.id.passwordchang, ActivityChangePassword.class);
		type(p, R.id.oldPassEdit, "111111");
		type(p, R.id.newPassEdit, "abc123");
		type(p, R.id.confirmPassEdit, "abc123");
		click(p, R.id.passSave);
		assertEquals("原密码错误", dialogMessage());
		closeDialog();
		type(p, R.id.oldPassEdit, "123456");
		click(p, R.id.passSave);
		saved(p, "修改密码成功");
		nextLogin("13900000002", "abc123", 0);
	}

	@Test
	public void nicknameRulesThenLoginByNewNickname() {
		ActivityNickName n = setting(R.id.nameset, ActivityNickName.class);
		assertEquals("lina", text(n, R.id.oldNameText));
		// Each pair is a refused name and its message: a leading digit, a '&', and an
		// eleven-character name.
		String[][] refused = { { "1lina", "首字符不能为数字" }, { "li&na", "含有非法字符" }, { "一二三四五六七八九十一", "昵称长度为1-20位字符" } };
		for (String[] r : refused) {
			type(n, R.id.newNameEdit, r[0]);
			click(n, R.id.nameSave);
			assertEquals(r[1], dialogMessage());
			closeDialog();
		}
		type(n, R.id.newNameEdit, "娜娜");
		click(n, R.id.nameSave);
		saved(n, "修改昵称成功");
		// The nickname login uses tab 1, and the welcome line still shows her real name.
		assertEquals("李娜", text(nextLogin("娜娜", "123456", 1), R.id.welcome_cust));
	}

	@Test
	public void messageRuleThenShownAtNextLogin() {
		ActivityMessage m = setting(R.id.message, ActivityMessage.class);
		assertEquals("天天好心情", text(m, R.id.oldMesgText));
		// Thirty-one Chinese characters, one over the 30 limit.
		type(m, R.id.newMesgEdit, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
		click(m, R.id.mesgSave);
		assertEquals("限定30个中文（60个英文）字数", dialogMessage());
		closeDialog();
		type(m, R.id.newMesgEdit, "明天会更好");
		click(m, R.id.mesgSave);
		saved(m, "修改预留信息成功");
		assertEquals("明天会更好", text(nextLogin("13900000002", "123456", 0), R.id.welcome_cust_msg));
	}

	@Test
	public void unbindReturnsToLoginAndNextLoginBindsAgain() {
		ActivityRelease r = setting(R.id.release, ActivityRelease.class);
		type(r, R.id.release_password, "111111");
		// Unbinding first asks for confirmation; only after the positive button is the password
		// checked.
		click(r, R.id.mesgSave);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("交易密码错误", dialogMessage());
		closeDialog();
		type(r, R.id.release_password, "654321");
		click(r, R.id.mesgSave);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("手机解绑成功，现在您可以在任意手机登陆，请退出重新登录。", dialogMessage());
		ActivityLogin login = ActivityLogin.currentInstance;
		UIBottomTabView.tabHost.setOnTabChangedListener(null); // Robolectric's TabHost calls the listener on every setCurrentTab
		closeDialog();
		assertNotNull(login.findViewById(R.id.login_tabht));
		// Closing the success dialog starts the tab host again from the login screen.
		assertEquals(UIBottomTabView.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		login(login, "13900000002", "123456", 0);
		// The next login binds this phone again and says so in a dialog.
		assertTrue(dialogMessage().startsWith("为了保障您的账户安全,您的手机银行已经与本手机绑定。"));
	}

	@Test
	public void movieTicketsOpenSignedUserPage() throws Exception {
		ActivityLogin login = LoginTest.mainMenu();
		LoginTest.openMenu(login, "电影票");
		ActivityPlane plane = follow(login, ActivityPlane.class);
		// The sign is the MD5 of phone number plus salt, as lowercase hex. `%032x` restores
		// leading zeros that `BigInteger` drops, so it is always 32 digits.
		String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("13800000001YOUR_SIGN_SALT".getBytes("UTF-8"))));
		assertEquals("http://m.komovie.cn/?access=YOUR_ACCESS_ID&nxy_uid=13800000001&nxy_sign=" + sign,
				shadowOf((WebView) plane.findViewById(R.id.webView1)).getLastLoadedUrl());
	}
}
