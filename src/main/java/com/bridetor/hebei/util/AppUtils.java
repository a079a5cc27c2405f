/*
 * Static helpers shared by the screens: dialogs, one progress dialog, a repeat-tap guard, logout,
 * amount and date formatting, and SHA-1 digests. Dialog and progress state lives in static fields,
 * so at most one progress dialog is tracked at a time. Each single-button dialog built by
 * showFlagDialog closes that progress dialog first. dialogShown is cleared by cancelProgress, by a
 * user cancel of the cancelable progress dialog, and by clearSession. Amount helpers parse through
 * BigDecimal with two decimals rounded half up, and date helpers use Calendar with zero-based
 * months unless a method states otherwise.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.data.ErrorInfo;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.dispatch.XmlCodec;
import com.bridetor.hebei.ui.ActivityLogin;
import com.bridetor.hebei.ui.UIBottomTabView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 公共方法: 对话框、等待框、日期与金额格式、摘要等
 */
public final class AppUtils {

	public static int screenWidth;
	/** 屏幕高度 */
	public static int screenHeight;
	/** 按钮处理中 (校验/请求) 的标志, 对话框按钮与 cancelProgress 清除 */
	public static boolean dialogShown;
	public static boolean queryInProgress;
	/** 当前用户的昵称 */
	public static String nickName;
	public static TextWatcher textWatcher = new AmountTextWatcher();
	/**
	 * Holds the builder of the latest dialog. Each builder-based dialog method here replaces it.
	 */
	public static AlertDialog.Builder dialogBuilder;
	/**
	 * Set by showError just before ErrorDialogAction runs, and it keeps the last context passed
	 * in.
	 */
	public static Context appContext;
	/** 通知存款转存方式对应的 noticeAllFlg: 0 部分, 1 全部 */
	public static String[] noticeAllFlags = { "0", "1" };
	public static String[] paymentTypes = { "正常还款", "提前还款" };
	public static String[] notificationTypes = { "部分支取", "全部支取" };
	public static String[] idCardTypes = { "身份证", "军官证", "护照", "户口簿", "其他" };

	/**
	 * Only showProgressDialog and closeDialog change this field.
	 */
	private static ProgressDialog progressDialog;
	/**
	 * -1 means no click has been accepted yet, and in that state isDoubleClick accepts the click.
	 */
	public static long lastClickTime = -1;
	/**
	 * The window is measured in milliseconds of SystemClock.uptimeMillis.
	 */
	private static final int DOUBLE_CLICK_WINDOW = 500;

	public static void logDebug(String msg) {
		// String.valueOf turns a null message into the text "null".
		Logger.log("MobileBank", String.valueOf(msg));
	}

	// ---------------- 对话框 ----------------

	/** 提示框, 按钮"返回"只关闭对话框 */
	public static void showDialogWithBack(Context context, String title, String msg) {
		showFlagDialog(context, title, msg, "返回");
	}

	/** 应答出错的提示框 (code 只记入日志) */
	public static void showDialogWithBack(Context context, String code, String title, String msg) {
		logDebug("code = " + code + " msg = " + msg);
		showFlagDialog(context, title, msg, "返回");
	}

	public static void showErrorDialog(Context context, String code, String title, String msg) {
		// The code is only logged. The dialog shows the title and msg with a "确定" button.
		logDebug("code = " + code + " msg = " + msg);
		showFlagDialog(context, title, msg, "确定");
	}

	public static void showErrorDialog(Context context, String title, String msg) {
		showFlagDialog(context, title, msg, "确定");
	}

	/**
	 * These helpers, down to showConfirmDialog(context, title, msg), differ only in whether the
	 * title is fixed to "提示". All of them go through showFlagDialog with a "确定" button.
	 */
	public static void showMessageDialog(Context context, String msg) {
		showFlagDialog(context, "提示", msg, "确定");
	}

	public static void showAlertDialog(Context context, String msg) {
		showFlagDialog(context, "提示", msg, "确定");
	}

	public static void showAlert(Context context, String msg) {
		showFlagDialog(context, "提示", msg, "确定");
	}

	public static void showAlert(Context context, String title, String msg) {
		showFlagDialog(context, title, msg, "确定");
	}

	public static void showDialog(Context context, String title, String msg) {
		showFlagDialog(context, title, msg, "确定");
	}

	public static void showConfirmDialog(Context context, String title, String msg) {
		showFlagDialog(context, title, msg, "确定");
	}

	/**
	 * 单按钮对话框: 先关闭等待框 (以免留在对话框后面), 按钮 (ClearFlagClickListener) 关闭对话框并
	 * 清除 dialogShown
	 */
	private static void showFlagDialog(Context context, String title, String msg, String button) {
		cancelProgress();
		// A null context still clears the progress dialog and dialogShown, and the message goes
		// only to the log.
		if (context == null) {
			logDebug("dialog without context: " + msg);
			return;
		}
		dialogBuilder = new AlertDialog.Builder(context);
		// setCancelable(false) stops the back key from dismissing the dialog, so only its button
		// closes it.
		dialogBuilder.setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton(button, new ClearFlagClickListener()).show();
	}

	/** 单按钮"确定": 先执行 callback 再关闭 */
	public static void showConfirmDialog(Context context, String msg, Callback callback) {
		// Unlike showFlagDialog, this method and the two below leave any progress dialog open.
		dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle("提示").setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", new ConfirmDismissListener(callback)).show();
	}

	/** "确定" 执行 callback 后关闭, "取消" 只关闭 */
	public static void showConfirmDialogWithTitle(String title, Context context, String msg,
			Callback callback) {
		dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", new ConfirmDismissListener(callback))
				.setNegativeButton("取消", new DismissClickListener()).show();
	}

	/** "确定" 执行 callback 后关闭, "取消" 只关闭 */
	public static void showOkCancelDialog(Context context, String msg, Callback callback) {
		dialogBuilder = new AlertDialog.Builder(context);
		// The cancel button uses CancelClickListener here, while showConfirmDialogWithTitle uses
		// DismissClickListener.
		dialogBuilder.setTitle("提示").setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", new ConfirmDismissListener(callback))
				.setNegativeButton("取消", new CancelClickListener()).show();
	}

	/** 错误信息框 (ErrorDialogAction: 关闭等待框, 标题"错误信息", 按钮"返回") */
	public static void showError(Context context, String msg) {
		appContext = context;
		// ErrorDialogAction takes no arguments, so the message travels through the static
		// ErrorInfo.message and the context through appContext.
		ErrorInfo.message = msg;
		new ErrorDialogAction().showError();
	}

	public static void showError(Context context, String msg, Exception e) {
		logDebug(msg + ": " + e);
		showError(context, msg);
	}

	/** 请求失败 (success 为 false) 时显示其错误信息 */
	public static void handleError(Context context, boolean success, String msg) {
		logDebug("handleError success = " + success + " msg = " + msg);
		// A null or blank msg is replaced by a network error text. The success flag is only
		// logged.
		showError(context, isEmpty(msg) ? "连接错误，请检查网络！" : msg);
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	// ---------------- 等待框 ----------------

	/** 可按返回键取消的等待框: 取消时 (CancelDialogListener) 停止当前请求 */
	public static void showProgress(Context context) {
		showProgressDialog(context, true);
	}

	/** 不可取消的等待框 (提交交易时) */
	public static void showBlockingProgress(Context context) {
		showProgressDialog(context, false);
	}

	private static void showProgressDialog(Context context, boolean cancelable) {
		// Any earlier progress dialog is dismissed first, so two calls in a row leave one dialog
		// on screen.
		closeDialog();
		if (context == null) {
			return;
		}
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在处理，请稍候...");
		progressDialog.setCancelable(cancelable);
		// Only the cancelable form reacts to the back key. It clears dialogShown and then runs
		// CancelDialogListener.
		if (cancelable) {
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dialogShown = false;
					new CancelDialogListener().onCancel(dialog);
				}
			});
		}
		progressDialog.show();
	}

	/** 关闭等待框 (dismiss, 不触发取消), 并清除 dialogShown */
	public static void cancelProgress() {
		closeDialog();
		dialogShown = false;
	}

	public static void closeProgress() {
		cancelProgress();
	}

	public static void closeBlockingProgress() {
		cancelProgress();
	}

	private static void closeDialog() {
		// The field is cleared before dismissing, so a second call cannot dismiss the same dialog
		// twice. An exception from dismiss is logged and dropped.
		ProgressDialog pd = progressDialog;
		progressDialog = null;
		// A dialog that is not showing is only forgotten, not dismissed.
		if (pd != null && pd.isShowing()) {
			try {
				pd.dismiss();
			} catch (Exception e) {
				logDebug("dismiss progress: " + e);
			}
		}
	}

	// ---------------- 会话与界面 ----------------

	/**
	 * 连续点击判断. 与上一次被接受的点击相隔不到 500 ms (SystemClock.uptimeMillis) 即为连击;
	 * 时间相同不算连击: 真机上两次触摸不会有同一时刻, 而 Robolectric 暂停的时钟下, 测试不推进时钟
	 * 依次点不同按钮时时间相同, 这些点击都应被接受. 首次点击总被接受.
	 */
	public static boolean isDoubleClick() {
		long now = SystemClock.uptimeMillis();
		// Worked example with lastClickTime 1000: now 1300 is a repeat and leaves the base at
		// 1000; now 1500 is accepted and becomes the new base. A clock reading at or below the
		// base is also accepted. Rejected taps do not move the base, so steady tapping gets one
		// tap through every 500 ms.
		if (lastClickTime >= 0 && now > lastClickTime
				&& now - lastClickTime < DOUBLE_CLICK_WINDOW) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	/** 退出登录: 清除会话密钥与登录状态, 回到登录页 */
	public static void clearSession() {
		// The static session state is cleared first, then the running task is cancelled and queued
		// tasks are dropped, and only after that does the screen change.
		XmlCodec.desKey = null;
		AppConfig.mainMenuReady = false;
		AppConfig.custName = null;
		nickName = null;
		dialogShown = false;
		cancelProgress();
		TaskDispatcher.cancelTask();
		TaskDispatcher.clearTasks();
		// Navigation happens only when ActivityLogin.currentInstance is set. Otherwise only the
		// state is cleared.
		ActivityLogin login = ActivityLogin.currentInstance;
		if (login != null) {
			login.showLoginTabs();
			if (UIBottomTabView.tabHost != null) {
				UIBottomTabView.tabHost.setCurrentTab(0);
			}
			Intent intent = new Intent(login, UIBottomTabView.class);
			// CLEAR_TOP with SINGLE_TOP brings an existing UIBottomTabView to the front and
			// finishes the activities above it, instead of stacking a new one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			login.startActivity(intent);
		}
	}

	/** 打开拨号界面 */
	public static void callPhone(String number, Activity activity) {
		try {
			// ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
			// A failure to start it is logged, not thrown.
			activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
		} catch (Exception e) {
			logDebug("callPhone: " + e);
		}
	}

	public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener,
			boolean showMonth) {
		Calendar c = Calendar.getInstance();
		// The picker starts on today's date, and showMonth is passed straight through to
		// YearMonthPickerDialog.
		new YearMonthPickerDialog(context, listener, c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), showMonth).show();
	}

	/** 点击 textView 时选日期, 结果按 yyyy-MM-dd 写回 */
	public static void setClickHandler(Context context, TextView textView) {
		textView.setOnClickListener(new DateClickListener(context, textView));
	}

	/** 按子项高度设定 ListView 的高度 (放在 ScrollView 中时) */
	public static void adjustListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int total = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is built fresh without a convertView and measured unconstrained, so the
			// total is the sum of the rows' natural heights.
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			total += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		if (params == null) {
			return;
		}
		// Dividers add one gap fewer than the rows: 3 rows of 40 px with a 1 px divider give 122.
		// An empty adapter gives 0.
		params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	/** 金额输入框失去焦点时补足两位小数 */
	public static void bindFocusListener(EditText editText) {
		editText.setOnFocusChangeListener(new AmountFocusListener(editText));
	}

	public static String getSdkVersion() {
		// SDK_INT is returned as text, for example "8", and callers parse it back to an int.
		return String.valueOf(Build.VERSION.SDK_INT);
	}

	// ---------------- 文本与摘要 ----------------

	public static boolean isEmpty(String s) {
		// Text made only of whitespace counts as empty.
		return s == null || s.trim().length() == 0;
	}

	/** UTF-8 字节的 SHA-1, 小写十六进制 */
	public static String sha1Hex(String s) {
		try {
			// A null input is digested as the empty string, and any exception returns "" instead
			// of a digest.
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(
					(s == null ? "" : s).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Each byte is masked to 0..255 and printed as two lowercase hex digits, so a
				// digest is 40 characters long.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** 交易密码的摘要, 与 sha1Hex 相同 */
	public static String encryptPassword(String s) {
		return sha1Hex(s);
	}

	/** 账号中间部分以 * 遮盖: 前 4 位 + **** + 后 4 位 */
	public static String maskMiddle(String s) {
		// Null and strings of 8 or fewer characters come back unchanged. "1234567890123456"
		// becomes "1234****3456".
		if (s == null || s.length() <= 8) {
			return s;
		}
		return s.substring(0, 4) + "****" + s.substring(s.length() - 4);
	}

	public static boolean isChineseChar(char c) {
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		// CJK punctuation, full-width forms and general punctuation also count, not just
		// ideographs.
		return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| ub == Character.UnicodeBlock.GENERAL_PUNCTUATION;
	}

	// ---------------- 金额 ----------------

	/** 数字, 可带一个小数点及小数 (如 "12", "12.5", "12.") */
	public static boolean isValidAmount(String s) {
		// At least one digit is required before any point, so ".5", "-1" and "1,000" are rejected,
		// while "12." is accepted.
		return s != null && s.matches("\\d+(\\.\\d*)?");
	}

	/** 空, 或至多一个小数点的数字 */
	public static boolean isSingleDecimalPoint(String s) {
		// This uses the same pattern as isValidAmount, but the empty string also passes.
		return s != null && (s.length() == 0 || s.matches("\\d+(\\.\\d*)?"));
	}

	private static BigDecimal toAmount(String s) {
		if (isEmpty(s)) {
			return null;
		}
		try {
			// Commas are stripped and the scale is set to two, rounding half up, so "1,234.565"
			// gives 1234.57. Text that cannot be parsed gives null.
			return new BigDecimal(s.trim().replace(",", "")).setScale(2, RoundingMode.HALF_UP);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** "1234.5" → "1,234.50" */
	public static String formatMoneyWithComma(String s) {
		BigDecimal v = toAmount(s);
		if (v == null) {
			// Text that cannot be parsed is returned as given, and null becomes "".
			return s == null ? "" : s;
		}
		// Locale.US fixes the grouping comma and the decimal point whatever the device locale is.
		return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US)).format(v);
	}

	/** "12.0" → "12.00" (无千分位, 发往服务器) */
	public static String formatMoneyTwoDecimals(String s) {
		BigDecimal v = toAmount(s);
		// toPlainString avoids exponent notation, so "1.0E7" becomes "10000000.00".
		return v == null ? (s == null ? "" : s) : v.toPlainString();
	}

	public static String formatAmount(String s) {
		return formatMoneyTwoDecimals(s);
	}

	/** 补足两位小数: "12.5" → "12.50", "-3" → "-3.00" */
	public static String padDecimal(String s) {
		return formatMoneyTwoDecimals(s);
	}

	public static String padTwoDigits(int n) {
		// Only 0 to 9 get a leading zero. Negative numbers are returned as they are.
		return n < 10 && n >= 0 ? "0" + n : String.valueOf(n);
	}

	// ---------------- 日期 ----------------

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** 当前月份, 从 0 起 (同 Calendar.MONTH / DatePicker.getMonth()) */
	public static int getCurrentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	public static int getDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/** (年, 从 0 起的月, 日) → "yyyyMMdd" */
	public static String formatCompactDate(int year, int month0, int day) {
		// month0 is zero-based as in Calendar, so month0 0 with day 5 gives the month part "01"
		// and the day part "05".
		return year + padTwoDigits(month0 + 1) + padTwoDigits(day);
	}

	/** 服务器的 "yyyyMMdd" 日期 → 显示用 "yyyy-MM-dd" */
	public static String formatCompactDate(String date) {
		return formatYyyyMmDd(date);
	}

	/** "yyyyMMdd" → "yyyy-MM-dd"; 其他文本原样返回 */
	public static String formatYyyyMmDd(String date) {
		if (date == null) {
			return "";
		}
		// Dashes are removed first, so both compact and dashed input come out dashed. Digits after
		// the first eight are dropped, and input that fails the check is returned untrimmed.
		String d = date.trim().replace("-", "");
		if (d.length() < 8 || !d.substring(0, 8).matches("\\d{8}")) {
			return date;
		}
		return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8);
	}

	/** (年, 从 0 起的月, 日) → "yyyy-MM-dd" */
	public static String formatDashedDate(int year, int month0, int day) {
		// This uses the same zero-based month as formatCompactDate, joined with dashes.
		return year + "-" + padTwoDigits(month0 + 1) + "-" + padTwoDigits(day);
	}

	/** "yyyyMMddHHmmss" (可带分隔符) → "yyyy-MM-dd HH:mm:ss"; 只有日期时为 "yyyy-MM-dd" */
	public static String formatDateTimeSeconds(String s) {
		if (s == null) {
			return "";
		}
		// Every non-digit is stripped first, so any separators work. Digits past 14 are dropped,
		// and any digit count other than 8 or at least 14 returns the input unchanged.
		String d = s.replaceAll("\\D", "");
		if (d.length() >= 14) {
			return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + " "
					+ d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14);
		}
		if (d.length() == 8) {
			return formatYyyyMmDd(d);
		}
		return s;
	}

	public static String formatDateTime14(String s) {
		return formatDateTimeSeconds(s);
	}

	/** 今天, "yyyy-MM-dd" */
	public static String getCurrentDateString() {
		// Locale.US keeps ASCII digits, and the device's default time zone decides which day is
		// today.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	/** 今天 0 点 */
	public static Date getTodayStart() {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** "yyyy-MM-dd" 日期的 7 天前; 无法解析时为 null */
	public static Date getDateOneWeekAgo(String date) {
		try {
			Calendar c = Calendar.getInstance();
			// SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
			// month instead of failing to parse.
			c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
			c.add(Calendar.DAY_OF_MONTH, -7);
			return c.getTime();
		} catch (ParseException e) {
			return null;
		}
	}

	/** a 晚于 b; 任一为 null 时为 false */
	public static boolean isAfter(Date a, Date b) {
		return a != null && b != null && a.after(b);
	}

	/** 本月 day 日往前 months 个月: {年, 从 0 起的月, 日} (配合 formatCompactDate) */
	public static int[] computeDueDate(int day, int months) {
		Calendar c = Calendar.getInstance();
		// If day is past this month's length, the lenient Calendar rolls into the next month
		// before subtracting. Going back months then clamps the day to the target month's length.
		c.set(Calendar.DAY_OF_MONTH, day);
		c.add(Calendar.MONTH, -months);
		return new int[] { c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH) };
	}

	/** year-month-day (月从 1 起) 往前 months 个月: {年, 从 1 起的月, 日} */
	public static int[] computeDueDateWithPeriod(int year, int month, int day, int months) {
		Calendar c = Calendar.getInstance();
		// clear() removes the current time so only the given date counts. The month is converted
		// to zero-based on the way in and back to one-based on the way out, so month 2 minus 3
		// months gives month 11 of the previous year.
		c.clear();
		c.set(year, month - 1, day);
		c.add(Calendar.MONTH, -months);
		return new int[] { c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH) };
	}
}
