package com.bridetor.hebei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabHost;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.ActivityLogo;
import com.bridetor.hebei.ui.UIBottomTabView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Splash, version check, first-run page, tab host with the login page. */
public class StartTest extends AppTest {

	/**
	 * Starts the launcher and follows the first run to the tab host. Robolectric does not run a TabHost's
	 * intent content, so the login tab's activity is then started as the tab would start it.
	 */
	static ActivityLogin startToLogin() {
		ActivityLogo logo = Robolectric.buildActivity(ActivityLogo.class).setup().get();
		waitUntil(() -> logo.findViewById(R.id.experience) != null);
		click(logo, R.id.experience);
		UIBottomTabView tabs = follow(logo, UIBottomTabView.class);
		assertEquals("AssistantTab", UIBottomTabView.tabHost.getCurrentTabTag());
		return Robolectric.buildActivity(ActivityLogin.class).setup().get();
	}

	@After
	public void restoreVersions() {
		stub.currentVersion = "1.0";
		stub.minVersion = "1.0";
	}

	@Test
	public void startReachesLoginPage() {
		ActivityLogin login = startToLogin();
		assertEquals("tab1", ((TabHost) login.findViewById(R.id.login_tabht)).getCurrentTabTag());
		assertTrue(visibleTexts(login).contains("登录"));
	}

	@Test
	public void versionCheckOffersOrForcesUpdate() {
		stub.currentVersion = "2.0";
		Robolectric.buildActivity(ActivityLogo.class).setup();
		assertEquals("有2.0版本,是否要更新版本！", dialogMessage());
		stub.minVersion = "2.0";
		Robolectric.buildActivity(ActivityLogo.class).setup();
		assertEquals("有2.0版本,必须强制更新！", dialogMessage());
	}

	@Test
	public void noServerGivesConnectionFailure() {
		AppConfig.settings.serverUrl = "http://app-host.example:9/nms-mb";
		Robolectric.buildActivity(ActivityLogo.class).setup();
		assertEquals("连接失败，请检查网络！", dialogMessage());
	}
}
