/*
 * Covers mobile and nickname login, the welcome page, the main menu grid, leaving with the back
 * key, the service tab, and how replies reach their listeners. The static helpers login, mainMenu
 * and openMenu are the way in for the other test classes. login and mainMenu start from
 * StartTest.startToLogin, so those flows begin at program start. The welcome page and the menu
 * grid are found as views on ActivityLogin itself, which is why tests look up welcome_button and
 * gridview there.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.TabHost;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.dispatch.RequestManager;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.model.response.Response;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.ActivityMainMenu;
import com.bridetor.hebei.ui.ActivitySeviceFor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Logging in by mobile number or nickname, the welcome page, the main menu, leaving, the service tab. */
public class LoginTest extends AppTest {

	/** Logs in from the program's start and returns the login page showing the welcome page. */
	static ActivityLogin login(String name, String password) {
		// Does not wait for the reply; callers either wait for welcome_button or read the dialog
		// that follows.
		ActivityLogin login = StartTest.startToLogin();
		type(login, R.id.mobileedit, name);
		type(login, R.id.passedit, password);
		click(login, R.id.loginokBtn);
		return login;
	}

	/** Logs in as the first customer and opens the main menu. */
	static ActivityLogin mainMenu() {
		ActivityLogin login = login("13800000001", "123456");
		// welcome_button exists only once the login reply has been drawn.
		waitUntil(() -> login.findViewById(R.id.welcome_button) != null);
		click(login, R.id.welcome_button);
		return login;
	}

	/** Taps the main menu item with that label. */
	static void openMenu(ActivityLogin login, String label) {
		AdapterView grid = (AdapterView) login.findViewById(R.id.gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Compares the exact label of each item's LabelPair. If none matches, it throws an
			// AssertionError naming the label.
			if (label.equals(((com.bridetor.hebei.ui.LabelPair) grid.getItemAtPosition(i)).label)) {
				tapRow(login, R.id.gridview, i);
				return;
			}
		}
		throw new AssertionError("no menu item " + label);
	}

	@Test
	public void mobileLoginShowsWelcomeThenMenu() {
		ActivityLogin login = login("13800000001", "123456");
		waitUntil(() -> login.findViewById(R.id.welcome_button) != null);
		assertEquals("张伟", text(login, R.id.welcome_cust));
		assertEquals(AppConfig.settings.welcomeTitle, text(login, R.id.welcome_text));
		// A successful login stores the mobile number in preferences MOBILE_NUM under the key
		// MOBILE.
		assertEquals("13800000001", login.getSharedPreferences("MOBILE_NUM", 0).getString("MOBILE", ""));
		click(login, R.id.welcome_button);
		AdapterView grid = (AdapterView) login.findViewById(R.id.gridview);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			labels.add(((com.bridetor.hebei.ui.LabelPair) grid.getItemAtPosition(i)).label);
		}
		assertTrue(labels.contains("账户查询"));
		assertTrue(labels.contains("助农取款"));
		// The grid is built from a configured set, and 无卡取款 must not be in it.
		assertFalse(labels.contains("无卡取款"));
	}

	@Test
	public void nicknameLogin() {
		ActivityLogin login = StartTest.startToLogin();
		TabHost tabs = (TabHost) login.findViewById(R.id.login_tabht);
		tabs.setOnTabChangedListener(null); // Robolectric's TabHost calls the listener on every setCurrentTab
		// Tab 1 is the nickname tab, which exposes nickedit and nickpassedit.
		tabs.setCurrentTab(1);
		type(login, R.id.nickedit, "lina");
		type(login, R.id.nickpassedit, "123456");
		click(login, R.id.loginokBtn);
		waitUntil(() -> login.findViewById(R.id.welcome_button) != null);
		assertEquals("李娜", text(login, R.id.welcome_cust));
	}

	@Test
	public void wrongPasswordShowsServerMessage() {
		login("13800000001", "999999");
		assertEquals("用户名或密码错误", dialogMessage());
	}

	@Test
	public void emptyFieldIsRefused() {
		login("", "123456");
		assertEquals("请输入手机号", dialogMessage());
		// An empty mobile number is refused with a dialog, and no login listener is left
		// registered.
		assertNull(RequestManager.loginListener);
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		ActivityLogin login = StartTest.startToLogin();
		// Calls onKeyDown directly, so the activity's own back handling shows the exit dialog.
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您确定退出应用程序吗？", shadowOf(d).getTitle().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(login::isFinishing);
	}

	@Test
	public void serviceTabOpensCustomerService() {
		StartTest.startToLogin();
		// Builds the main menu activity directly; row 0 of its grid must open the customer service
		// page.
		ActivityMainMenu menu = Robolectric.buildActivity(ActivityMainMenu.class).setup().get();
		tapRow(menu, R.id.GridMenu, 0);
		assertNotNull(follow(menu, ActivitySeviceFor.class));
	}

	/** ResponseTask hands a reply to its slot once and clears it; no reply gives the connection error. */
	@Test
	public void replyReachesItsSlotOnce() {
		mainMenu();
		List<Response> got = new ArrayList<Response>();
		// The listener appends each reply to got, and the wait requires exactly one.
		TaskDispatcher.getInstance().executeAlt(new ServiceRequest(new String[][] { { "serviceType", "MBS5000110" } }), (ResponseListener) got::add);
		waitUntil(() -> got.size() == 1);
		// Once the reply is delivered, the card slot is cleared.
		assertNull(RequestManager.cardListener);
		// Port 9 makes the next request fail, so the connection error dialog shows and the
		// listener is not called, leaving one reply.
		AppConfig.settings.serverUrl = "http://app-host.example:9/nms-mb";
		TaskDispatcher.getInstance().executeAlt(new ServiceRequest(new String[][] { { "serviceType", "MBS5000110" } }), (ResponseListener) got::add);
		assertEquals("连接错误，请检查网络！", dialogMessage());
		assertEquals(1, got.size());
	}
}
