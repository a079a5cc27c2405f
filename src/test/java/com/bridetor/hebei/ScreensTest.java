/*
 * Opens every activity the manifest declares and collects failures instead of stopping at the
 * first one. It logs in first, lists the activities through `PackageManager`, and skips the names
 * in `CALLER_DATA`. Each remaining screen is built with an empty extras bundle, checked for a
 * content view, and, after the main looper idles, walked by `sizeless` for clickable views with no
 * width or height. One assertion at the end reports every failure at once.
 */
package com.bridetor.hebei;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Every screen the manifest declares opens and shows its layout, with a size for all it offers to tap. */
public class ScreensTest extends AppTest {
	/** Screens that open only with what their caller hands them (extras, or the database that the login copies for the bank-pick mode). */
	static final Set<String> CALLER_DATA = new HashSet<String>(Arrays.asList(
			"ActivityAccountDealDetails",
			"ActivityAccountDealList",
			"ActivityAccountDetail",
			"ActivityBankName",
			"ActivityBankType",
			"ActivityInnerConfirm",
			"ActivityInnerGather",
			"ActivityOuterConfirm",
			"Alipay.ActivityAlipaySupposOk",
			"Appointment.ActivityWithdrawConfirm",
			"DealTransfer2",
			"LoanInquiry.LoanInquerySearch",
			"LoanInquiry.LoanInquerySearchList",
			"LoanInquiry.LoanInquerySearchListDetails",
			"LoanInquiry.LoanRevolvingGiveConfirm",
			"LoanInquiry.LoanRevolvingGiveConfirmOk",
			"LoanInquiry.LoanRevolvingRepayConfirm",
			"SameName.ActivitySameNameConfirm",
			"SubsQuery.SubsInquerySearchListDetails",
			"SubsQuery.SubsQuerySearch",
			"creditLoan.ActivitySucessListOk",
			"inner_outer.ActivityFinancialCurrentEntireCheck",
			"inner_outer.ActivityFinancialCurrentNotifyCheck",
			"inner_outer.ActivityFinancialCurrentpartialCheck",
			"movie.ActivityPlaneConfirm",
			"movie.ActivityPlaneFirst",
			"notifyTrans.ActivityNotifyCancel",
			"notifyTrans.ActivitynotifyTransNotify",
			"notifyTrans.ActivitynotifyTransNotifyQueryFirst",
			"phonetrans.ActivityPhoneTransConfirm",
			"publicwel.ActivityPublicWelGather",
			"publicwel.ActivityWelPayConfirm"));

	@Test
	public void everyDeclaredActivityOpens() throws Exception {
		// Logs in first so screens that need a session can open.
		LoginTest.mainMenu();
		android.content.Context app = RuntimeEnvironment.getApplication();
		ActivityInfo[] acts = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		List<String> failed = new ArrayList<String>();
		for (ActivityInfo info : acts) {
			// `CALLER_DATA` holds names relative to the `com.bridetor.hebei.ui.` package, so that
			// prefix is cut off before the lookup.
			if (CALLER_DATA.contains(info.name.substring("com.bridetor.hebei.ui.".length()))) {
				continue;
			}
			try {
				// An empty bundle means screens that read their extras get a non-null one.
				Intent i = new Intent().setClassName(app, info.name).putExtras(new Bundle());
				Activity a = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), i).setup().get();
				if (a.getWindow().getDecorView().findViewById(android.R.id.content) == null) {
					failed.add(info.name + ": no content");
				}
				// Runs posted layout and tasks so the views have sizes before they are measured.
				shadowOf(Looper.getMainLooper()).idle();
				sizeless(info.name, a.getWindow().getDecorView(), failed);
			} catch (Throwable e) {
				failed.add(info.name + ": " + e);
			}
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}

	/** What a screen shows to tap must have a size: a button below the screen's end, outside a scroll view, has none. */
	static void sizeless(String name, View v, List<String> failed) {
		if (!v.isShown()) {
			return;
		}
		// Adapter views are left out; any other shown, clickable view with a zero width or height
		// is reported.
		if (v.isClickable() && !(v instanceof AdapterView) && (v.getWidth() == 0 || v.getHeight() == 0)) {
			failed.add(name + ": " + v);
		}
		// Recurses into children; hidden subtrees stop at the `isShown` check above.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			sizeless(name, ((ViewGroup) v).getChildAt(i), failed);
		}
	}
}
