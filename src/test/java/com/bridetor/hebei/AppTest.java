package com.bridetor.hebei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.util.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankstub.BankStub;

/** Base of the app's tests: the bank stand-in on this machine (stubs/hosts maps the code's host to it), and helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static BankStub stub;

	@BeforeClass
	public static void startStub() throws Exception {
		if (stub == null) {
			stub = BankStub.start(80);
		}
	}

	@Before
	public void resetSession() {
		ActivityLogin.currentInstance = null;
		AppUtils.clearSession();
		AppUtils.lastClickTime = -1;
	}

	/** Runs the UI thread until cond holds; the requests run on real background threads. */
	protected static void waitUntil(BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (cond.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static Dialog seen;

	/** The message of the next dialog that shows. */
	protected static String dialogMessage() {
		waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != seen
				&& ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		seen = ShadowDialog.getLatestDialog();
		return shadowOf((AlertDialog) seen).getMessage().toString();
	}

	/** Clicks a view of the screen, past the double-click guard. */
	protected static void click(Activity a, int id) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		tappable(a.findViewById(id)).performClick();
	}

	/** Taps a row of a list once the list has it, past the double-click guard. */
	protected static void tapRow(Activity a, int listId, int position) {
		waitUntil(() -> ((AdapterView<?>) a.findViewById(listId)).getCount() > position);
		AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		if (row == null) {
			throw new AssertionError("row " + position + " is not on the screen");
		}
		list.performItemClick(tappable(row), position, list.getItemIdAtPosition(position));
	}

	/** A person can tap only what is shown, has a size and says what it is (a text or a prompt). */
	static View tappable(View v) {
		if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !hasWord(v)) {
			throw new AssertionError("can't tap " + v + ": shown " + v.isShown() + ", " + v.getWidth() + "x" + v.getHeight());
		}
		return v;
	}

	private static boolean hasWord(View v) {
		if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
			return true;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (((ViewGroup) v).getChildAt(i).isShown() && hasWord(((ViewGroup) v).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	/** Waits for the screen to close and hands its result to the screen that opened it. */
	protected static void back(Activity parent, Activity child) {
		waitUntil(child::isFinishing);
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	protected static void type(Activity a, int id, String text) {
		if (!a.findViewById(id).isShown()) {
			throw new AssertionError("can't type into a hidden field");
		}
		((TextView) a.findViewById(id)).setText(text);
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Starts the activity that a screen asked for, and returns it. */
	protected static <T extends Activity> T follow(Activity from, Class<T> type) {
		waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent i = shadowOf(from).getNextStartedActivity();
		if (!i.getComponent().getClassName().equals(type.getName())) {
			throw new AssertionError("started " + i.getComponent().getClassName());
		}
		return Robolectric.buildActivity(type, i).setup().get();
	}

	/** The texts a person sees on the activity's window. */
	public static List<String> visibleTexts(Activity a) {
		List<String> out = new ArrayList<String>();
		collect(a.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (!v.isShown()) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}
}
