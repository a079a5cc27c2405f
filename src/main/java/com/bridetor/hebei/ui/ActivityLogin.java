/*
 * Hosts the bank app's entry screens. onCreate shows the main menu grid when
 * AppConfig.mainMenuReady is set, otherwise the welcome screen when AppConfig.needsWelcome() says
 * so, otherwise the two-tab login form; then it opens the local database for the configured bank
 * channel. On the login form, onClick validates the active tab's fields, shows progress and starts
 * a HandshakeTask. submitLogin builds a LoginRequest carrying a SHA-1 hex password digest and
 * hands it to TaskDispatcher with loginListener. State is shared through statics in AppConfig,
 * AppState, XmlCodec and MyApplication, and through this class's own static fields; onDestroy
 * closes the databases and ends the whole process.
 */
package com.bridetor.hebei.ui;

import com.bridetor.hebei.common.AppConfig;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.bank.BankDbHelper;
import com.bridetor.hebei.cache.LocalBankDbHelper;
import com.bridetor.hebei.model.AppState;
import com.bridetor.hebei.core.ServerConfig;
import com.bridetor.hebei.model.listener.LoginCallback;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.LoginRequest;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.dispatch.XmlCodec;
import com.bridetor.hebei.util.AppUtils;
import com.bridetor.hebei.util.LineGridView;
import com.bridetor.hebei.util.MenuAdapter;
import com.bridetor.hebei.util.MyApplication;
import com.bridetor.hebei.util.PrefsUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for the login button and as the tab-change listener for the login
 * TabHost; showLoginTabs registers both.
 */
public class ActivityLogin extends ActivityBase implements View.OnClickListener,
        TabHost.OnTabChangeListener {

    static final String HANDSHAKE_DATA = "MIIC0jCCAboCCQCzTZhYbKqIvjANBgkqhkiG9w0BAQUFADBqMQswCQYDVQQGEwJDTjEQMA4GA1UECBMHTklOR1hJQTERMA8GA1UEBxMIWUlOQ0hVQU4xDjAMBgNVBAoTBVlSUkFCMQ4wDAYDVQQLEwVFQkFOSzEWMBQGA1UEAxMNRUJBTksgUk9PVCBDQTAeFw0xMTA3MjIxMzEzMjFaFw0xMzA3MjExMzEzMjFaMHAxCzAJBgNVBAYTAkNOMRAwDgYDVQQIEwdOSU5HWElBMREwDwYDVQQHEwhZSU5DSFVBTjEOMAwGA1UEChMFWVJSQUIxDjAMBgNVBAsTBUVCQU5LMRwwGgYDVQQDExNlYmFuay50ZXN0LnlycmFiLmNuMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDTrn+l9WqQoOEpaLKgWm+uI6JVExhRMS8vRPhJuH4wQyTE8GBzhEKoEXZqCJctk4eWC8WTXj3T8Oe7xcSJR3Sw5dwXMjTzFZ4TX95fXXKXu/yKFLRPae78K4CWI3VHRYALvT7sWctvzZJk3U/m4H0fhKOjBTLekzumnuc8WA9+sQIDAQABMA0GCSqGSIb3DQEBBQUAA4IBAQCs8ujBk4R9k58ysE8JKAlNcwQePaqQO+WpuZGRipq7l7YfDEt4dOWOjnAjQCDrQYx2NfUOiayosyX8Bw8Ho4OaWOIR5Nu3m3kmyrZPUHjJqgEnWLdSsdJvlZHqtbFkK2XGcqDSjbHPRSg7PqQNZn5QW+eodHGmefCYZjXA8NYoKEccHAB4XkawIpMEq2Ck2N2XKOT37pWnP5xtx7ugXutmwDT15ozhbD0wLFUBA6eLrMdeBfRbSNBSh5Lh59LdWHPX656jWMyWetu6PIcUa5+ouYzZExByE7i4UKAif8yFW7AYPvq8LEH7yzrLuKEV48LU3Tb2OoxzHxfrhhVmONip";

    private TextView phoneTabLabel, nickTabLabel;
    EditText mobileEdit, passwordEdit, nickEdit, nickPasswordEdit;
    CheckBox phoneAutoCheck, nickAutoCheck;
    Button loginOkButton;
    TabHost loginTabHost;
    List menuItems;
    EditText subsPasswordEdit;
    /**
     * Read by submitLogin on the phone tab: true replaces the saved mobile number in the
     * MOBILE_NUM preferences, false clears that file.
     */
    boolean savePhoneEnabled = true;
    /**
     * Read by submitLogin on the nickname tab: true replaces the saved nickname in the NICK_NAME
     * preferences, false clears that file.
     */
    boolean saveNickEnabled = true;
    Context context = this;
    int tabIndex = 0;
    LoginCallback handshakeListener = new LoginSuccessCallback(this);
    /**
     * Receives the response to the LoginRequest that submitLogin dispatches.
     */
    LoginCallback loginListener = new LoginInfoResponseCallback(this);
    int pendingCount = 0;
    int maxRetry = 9;
    public int subsPageSize = 5;
    /**
     * Parallel to menuIcons by index: showMainMenu pairs title i with icon i, so both arrays must
     * keep the same order and length (19 entries each). showMainMenu's filters refer to fixed
     * indices in this array, so inserting an entry shifts which items are hidden.
     */
    public static final String[] menuTitles = {"行内转账", // 0
            "跨行转账", // 1
            "手机转账", // 2
            "理财业务",
            "贷款管理", "贷款查询", "手机充值", "助农取款", "无卡取款", "设置", "股金查询", "支付宝",
            "公益捐款", "电影票", "客户服务", "信用卡还款", "账户管理", "账户查询", "转账查询",};
    public static final int[] menuIcons = {R.drawable.main_menu_0,
            R.drawable.main_menu_1, R.drawable.main_menu_2,
            R.drawable.main_menu_4, R.drawable.main_menu_5,
            R.drawable.main_menu_7, R.drawable.main_menu_9,
            R.drawable.main_menu_10, R.drawable.main_menu_11,
            R.drawable.main_menu_11, R.drawable.main_menu_11,
            R.drawable.main_menu_11, R.drawable.main_menu_9,
            R.drawable.main_menu_8, R.drawable.main_menu_12,
            R.drawable.main_menu_13, R.drawable.main_menu_13,
            R.drawable.main_menu_15, R.drawable.main_menu_14,};

    // 欢迎界面元素
    TextView welcomeCust, welcomeCustMsg, welcomeCustTime, welcomeCustTimes;
    Button welcomeButton;
    /**
     * Set by showWelcome when it builds the phone-binding notice.
     */
    public static AlertDialog.Builder alertBuilder;
    /**
     * Points at the most recently resumed instance; onResume sets it.
     */
    public static ActivityLogin currentInstance;
    private final int layoutVersion = 1;

    /**
     * onCreate creates at most one of these two, chosen by AppConfig.settings.bankChannel. Because
     * they are static they outlive this instance, and onDestroy closes whichever is non-null.
     */
    public static LocalBankDbHelper channel0Database;
    public static BankDbHelper channel1Database;
    ResponseListener subsAccountCallback = new SubsAccountQueryCallback(this);
    ResponseListener loanAccountCallback = new LoanAccountListener(this);
    Runnable loginRunnable = new EmptyRunnable(this);

    /**
     * Builds the login form. It records screen size and SDK version into shared statics and
     * creates two tabs, "tab1" for phone and "tab2" for nickname, with custom indicators. It then
     * wires the fields and pre-fills the mobile number and nickname saved by an earlier
     * submitLogin.
     */
    public final void showLoginTabs() {
        setContentView(R.layout.login1);
        AppState.init(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppUtils.screenWidth = dm.widthPixels;// 获得屏幕宽度(分辨率)
        AppUtils.screenHeight = dm.heightPixels;// 获得屏幕高度（分辨率）
        AppState.sdkVersion = AppUtils.getSdkVersion();
        RelativeLayout phoneTabView = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.tab_bg, null);
        phoneTabLabel = (TextView) phoneTabView.findViewById(R.id.tab_label);
        phoneTabLabel.setText("手机号登录");
        // The active tab's label is white and the inactive one gray; onTabChanged keeps this
        // pairing when the user switches.
        phoneTabLabel.setTextColor(Color.WHITE);

        RelativeLayout nickTabView = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.tab_bg, null);
        nickTabLabel = (TextView) nickTabView.findViewById(R.id.tab_label);
        nickTabLabel.setText("昵称登录");
        nickTabLabel.setTextColor(Color.GRAY);

        loginTabHost = (TabHost) findViewById(R.id.login_tabht);
        loginTabHost.setup();

        TabHost.TabSpec phoneTabSpec = loginTabHost.newTabSpec("tab1").setIndicator(phoneTabView)
                .setContent(R.id.tab1_login);
        TabHost.TabSpec nickTabSpec = loginTabHost.newTabSpec("tab2").setIndicator(nickTabView)
                .setContent(R.id.tab2_login);
        // 加入tabhost中
        loginTabHost.addTab(phoneTabSpec);
        loginTabHost.addTab(nickTabSpec);
        // Tab 0 is the phone tab; onClick and submitLogin both branch on getCurrentTab() == 0 to
        // decide which fields to read.
        loginTabHost.setCurrentTab(0);
        // 初始化控件
        mobileEdit = (EditText) findViewById(R.id.mobileedit);
        passwordEdit = (EditText) findViewById(R.id.passedit);
        nickEdit = (EditText) findViewById(R.id.nickedit);
        nickPasswordEdit = (EditText) findViewById(R.id.nickpassedit);
        phoneAutoCheck = (CheckBox) findViewById(R.id.login_phone_Auto);
        nickAutoCheck = (CheckBox) findViewById(R.id.login_nick_Auto);
        loginOkButton = (Button) findViewById(R.id.loginokBtn);

        passwordEdit.addTextChangedListener(AppUtils.textWatcher);
        nickPasswordEdit.addTextChangedListener(AppUtils.textWatcher);
        loginOkButton.setOnClickListener(this);
        phoneAutoCheck.setOnCheckedChangeListener(new RememberPasswordListener(
                this));
        nickAutoCheck.setOnCheckedChangeListener(new AutoLoginListener(this));

        // 读取上次登陆是的手机号码
        String mobiletext = PrefsUtil.getInstance().loadMobileNum(context);
        PrefsUtil.getInstance();
        String nicktext = context.getSharedPreferences("NICK_NAME", Context.MODE_PRIVATE).getString("NICK", "");
        AppUtils.logDebug("Load NickName = " + nicktext);

        AppUtils.logDebug("nickname = " + nicktext);

        // Empty saved values leave the fields as the layout defines them.
        if (!AppUtils.isEmpty(mobiletext)) {
            mobileEdit.setText(mobiletext);
        }
        if (!AppUtils.isEmpty(nicktext)) {
            nickEdit.setText(nicktext);
        }
        AppUtils.logDebug("tabeHost.getCurrentTab() = " + loginTabHost.getCurrentTab());
        // Registered only after the tabs are added and pre-filled, so onTabChanged does not run
        // during this setup.
        loginTabHost.setOnTabChangedListener(this);
        // Notice
        if (AppConfig.settings.noticeEnabled) {
            noticeWebView = (WebView) this.findViewById(R.id.webView1);
            noticeWebView.setVisibility(View.GONE);
            noticeWebView.getSettings().setJavaScriptEnabled(false);
            initCustThread();
            AppUtils.logDebug("公告一开");
            // serverType 2 selects the other notice page, whose query string carries the bank id
            // and the current time in milliseconds.
            if (ServerConfig.serverType != 2) {
                noticeWebView
                        .loadUrl("http://203.0.113.10:90/notice/7700/list.html");
            } else {
                noticeWebView.loadUrl("http://203.0.113.11/notice/list.html?bnkid="
                        + AppConfig.settings.bankId
                        + "&t"
                        + (new Date().getTime()));
            }
            noticeWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            final LoginWebViewClient webClient = new LoginWebViewClient(this);
            noticeWebView.setWebViewClient(webClient);
        }

    }


    /**
     * Builds and sends the login request from whichever tab is active. Tab 0 sends the mobile
     * number with clientType "mobile"; tab 1 sends the nickname with clientType "name". Only the
     * SHA-1 hex digest of the password goes into the request. Bank id, session key, OS type and
     * app version are added for both kinds.
     */
    final void submitLogin() {
        // getCurrentFocus() returns null when no view has focus, so the call can throw; the
        // exception is swallowed so the login still goes out.
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        LoginRequest request = new LoginRequest();
        if (loginTabHost.getCurrentTab() == 0) {
            String mobileStr = mobileEdit.getText().toString();
            String psdStr = passwordEdit.getText().toString();
            // XmlCodec.clientType is static, so it has to be set here before the dispatch at the
            // end of this method.
            XmlCodec.clientType = "mobile";
            request.mobile = mobileStr;
            request.passwordHash = AppUtils.sha1Hex(psdStr);
            // Kept in MyApplication.mobileNum only for phone logins; a nickname login leaves the
            // previous value.
            MyApplication.mobileNum = mobileStr;
            // Inside this branch the tab check always holds, so savePhoneEnabled alone decides
            // whether the number is saved or the file is cleared.
            if (loginTabHost.getCurrentTab() == 0 && savePhoneEnabled) {
                // Clearing first leaves the file holding only the latest number. commit() writes
                // synchronously on this thread.
                PrefsUtil.getInstance().clearPrefs(context, "MOBILE_NUM");
                PrefsUtil.getInstance();
                SharedPreferences mobilePrefs = context.getSharedPreferences("MOBILE_NUM", Context.MODE_PRIVATE);
                SharedPreferences.Editor mobileEditor = mobilePrefs.edit();
                mobileEditor.putString("MOBILE", mobileStr);
                mobileEditor.commit();
                AppUtils.logDebug("save MobileNum = " + mobileStr);

            } else if (loginTabHost.getCurrentTab() == 0 && !savePhoneEnabled) {
                PrefsUtil.getInstance().clearPrefs(context, "MOBILE_NUM");
            }

        } else {

            String nickStr = nickEdit.getText().toString();
            String nickPsdStr = nickPasswordEdit.getText().toString();

            XmlCodec.clientType = "name";
            // The nickname goes into the same mobile field a phone number uses; besides the field
            // contents, only XmlCodec.clientType differs between the two kinds of login.
            request.mobile = nickStr;
            request.passwordHash = AppUtils.sha1Hex(nickPsdStr);
            // As on the phone tab, saveNickEnabled alone decides whether the nickname is saved or
            // the NICK_NAME file is cleared.
            if (loginTabHost.getCurrentTab() == 1 && saveNickEnabled) {
                PrefsUtil.getInstance().clearPrefs(context, "NICK_NAME");
                PrefsUtil.getInstance();
                SharedPreferences nickPrefs = context.getSharedPreferences("NICK_NAME", Context.MODE_PRIVATE);
                SharedPreferences.Editor nickEditor = nickPrefs.edit();
                nickEditor.putString("NICK", nickStr);
                nickEditor.commit();
                AppUtils.logDebug("save NickName = " + nickStr);
            } else if (loginTabHost.getCurrentTab() == 1 && !saveNickEnabled) {
                PrefsUtil.getInstance().clearPrefs(context, "NICK_NAME");
            }
        }
        request.bankId = AppConfig.settings.bankId;
        request.sessionKey = ServerConfig.getSessionKey();
        request.osType = "android";
        // If the package lookup fails, appVersion is left unset and the request is still sent.
        try {
            request.appVersion = context.getPackageManager().getPackageInfo("com.bridetor.hebei", 0).versionName + "";
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // The reply is delivered to loginListener, a LoginInfoResponseCallback.
        TaskDispatcher.getInstance().execute(request, loginListener);
    }

    /**
     * Shows the function grid. Of the 19 entries, indices 5, 8, 10, 11, 12, 14 and 15 are always
     * left out. Index 7 appears only with ruralEnabled and index 6 only with
     * mobileRechargeEnabled, so the grid holds 10 to 12 items.
     */
    public final void showMainMenu() {
        // Once set, a later onCreate goes straight to this menu instead of the welcome or login
        // screen.
        AppConfig.mainMenuReady = true;
        AppConfig.mainMenuReady = true;
        setContentView(R.layout.main1);
        menuItems = new ArrayList();
        for (int i = 0; i < menuTitles.length; i++) {
            if (i == 7 && !AppConfig.settings.ruralEnabled) {
                continue;
            } else if (i == 6 && !AppConfig.settings.mobileRechargeEnabled) {
                continue;
            } else if (i == 8 || i == 10 || i == 5 || i == 11 || i == 14 || i == 15 || i == 12) {
                continue;
            }
            // Each item pairs the drawable id at index i (code) with the title at index i (label).
            final LabelPair item = new LabelPair();
            item.code = menuIcons[i];
            item.label = menuTitles[i];
            menuItems.add(item);
        }
        final LineGridView gridView = (LineGridView) findViewById(R.id.gridview);
        gridView.setAdapter(new MenuAdapter(menuItems, context));
        // Because entries are skipped, grid positions differ from menuTitles indices. With both
        // flags on, the kept indices are 0, 1, 2, 3, 4, 6, 7, 9, 13, 16, 17 and 18, so position 7
        // is index 9; with both off, index 9 sits at position 5.
        gridView.setOnItemClickListener(new MainMenuItemClickListener(this));

    }

    /**
     * Shows the post-login welcome screen. AppConfig.loadWelcomeData() runs first, then the
     * customer name, last logon time, logon count and message are taken from AppState, and the
     * button is wired to LoginButtonListener.
     */
    public final void showWelcome() {
        AppConfig.loadWelcomeData();
        setContentView(R.layout.welcome);
        welcomeCust = (TextView) findViewById(R.id.welcome_cust);
        welcomeCustMsg = (TextView) findViewById(R.id.welcome_cust_msg);
        welcomeCustTime = (TextView) findViewById(R.id.welcome_cust_time);
        welcomeCustTimes = (TextView) findViewById(R.id.welcome_cust_times);
        welcomeButton = (Button) findViewById(R.id.welcome_button);
        TextView loginWelcometop = (TextView) findViewById(R.id.welcome_text);
        loginWelcometop.setText(AppConfig.settings.welcomeTitle);
        String dateTime = AppState.lastLogonDate;
        welcomeCust.setText(AppState.custNm);
        // The last logon time is formatted only when present; otherwise the field keeps its layout
        // text.
        if (!AppUtils.isEmpty(dateTime)) {
            welcomeCustTime
                    .setText(AppUtils.formatDateTimeSeconds(dateTime));
        }
        welcomeCustTimes.setText(AppState.logonCount);
        welcomeCustMsg.setText(AppState.remMsg);
        String loginStatus = AppState.extraInfo;
        if (!AppUtils.isEmpty(loginStatus)) {
            // An extraInfo of "00" shows a dialog saying the account is now bound to this phone.
            // Any other value, or an empty one, shows nothing.
            if (loginStatus.equals("00")) {
                alertBuilder = new AlertDialog.Builder(context);
                AlertDialog.Builder builder1 = alertBuilder.setTitle("提示")
                        .setMessage("为了保障您的账户安全,您的手机银行已经与本手机绑定。如需更换手机登录,请使用【设置】菜单下的【解除手机绑定】功能或去柜台办理。")
                        .setCancelable(true).setPositiveButton("确认",
                        new LoginDialogCancelListener(this));
                builder1.show();
            }
        }
        welcomeButton.setOnClickListener(new LoginButtonListener(this));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any validation.
        if (AppUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.loginokBtn:
                // dialogShown gates the whole attempt. It is set before validation, so further
                // taps do nothing while it stays true.
                if (!AppUtils.dialogShown) {
                    AppUtils.dialogShown = true;
                    String mobileNm = mobileEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    String nickNm = nickEdit.getText().toString();
                    String nickPassword = nickPasswordEdit.getText().toString();
                    if (loginTabHost.getCurrentTab() == 0) {
                        if (AppUtils.isEmpty(mobileNm)) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "请输入手机号");
                            return;
                        }
                        if (AppUtils.isEmpty(password)) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "请输入密码");
                            return;
                        }
                        // Phone login needs exactly 11 characters in the mobile field and a
                        // password of 6 to 12 characters. The nickname tab applies the same
                        // password range.
                        if (mobileNm.length() != 11) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "请输入有效手机号");
                            return;
                        }
                        if (password.length() < 6 || password.length() > 12) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "密码长度为6-12位");
                            return;
                        }
                    } else {
                        if (AppUtils.isEmpty(nickNm)) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "请输入昵称");
                            return;
                        }
                        if (AppUtils.isEmpty(nickPassword)) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "请输入密码");
                            return;
                        }

                        if (nickPassword.length() < 6 || nickPassword.length() > 12) {
                            AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                    "密码长度为6-12位");
                            return;
                        }
                        try {
                            // The nickname limit counts GBK bytes, not characters. A Chinese
                            // character takes 2 bytes, so 10 Chinese characters (20 bytes) pass
                            // while 11 (22 bytes) are refused, as are 21 ASCII letters.
                            if (nickNm.getBytes("GBK").length > 20) {
                                AppUtils.showDialogWithBack(ActivityLogin.this, "提示",
                                        "昵称长度为1-20位字符");
                                return;
                            } else {
                                AppUtils.logDebug("nickNm.getBytes().length = "
                                        + nickNm.getBytes("GBK").length);
                            }
                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        }

                    }

                    // Validation passed: a progress indicator is shown and the HandshakeTask is
                    // kept in the static TaskDispatcher.currentTask. A failure to start is only
                    // logged.
                    try {
                        AppUtils.showProgress(context);
                        TaskDispatcher.currentTask = ((new HandshakeTask(this)
                                .execute(new String[]{""})));
                    } catch (Exception e) {
                        AppUtils.logDebug("HandShake Failed: "
                                + e.getMessage());
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    // 重写onCreat方法
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.mainMenuReady) {
            showMainMenu();
        } else {
            if (AppConfig.needsWelcome()) {
                showWelcome();
            } else {
                showLoginTabs();
            }
        }
        // 开启数据库
        System.out.println("执行了openDataBase");

        // Only channel values 0 and 1 open a database; any other value leaves both static fields
        // as they were.
        if (AppConfig.settings.bankChannel == 0) {
            channel0Database = new LocalBankDbHelper(this);
            try {
                channel0Database.openLocalBankDatabase();
            } catch (Exception e) {
                AppUtils.logDebug("e=>>>>>>>>>>>>>>>>>>>>> channel=0" + e.getMessage());
            }
        } else if (AppConfig.settings.bankChannel == 1) {
            channel1Database = new BankDbHelper(this);
            try {
                channel1Database.openBankDatabase();
            } catch (Exception e) {
                System.out.println("e=>>>>>>>>>>>>>>>>>>>>> channel=1"
                        + e.getMessage());
            }
        }
    }

    @Override
    // 重写onDestroy方法
    protected void onDestroy() {
        super.onDestroy();
        if (channel0Database != null) {
            channel0Database.close();
        }
        if (channel1Database != null) {
            channel1Database.close();
        }
        android.os.Process.killProcess(android.os.Process.myPid()); // 结束当前进程
    }

    @Override
    // 重写onKeyDown方法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog d = new AlertDialog.Builder(ActivityLogin.this)
                    .setTitle("您确定退出应用程序吗？")
                    .setNegativeButton("取消", new CancelDialogListener(this))
                    .setPositiveButton("确定", new LoginExitDialogListener(this))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 重写onResume方法
    @Override
    protected void onResume() {
        AppUtils.logDebug("ActivityBank onResume");

        super.onResume();
        // Set after super.onResume(); it is not cleared when the activity pauses or is destroyed.
        currentInstance = this;
    }

    @Override
    // 重写onTabChanged方法
    public void onTabChanged(String tabId) {
        if (tabId.equals("tab1")) {
            // 手机登录tab
            loginTabHost.setCurrentTab(0);
            phoneTabLabel.setTextColor(Color.WHITE);
            nickTabLabel.setTextColor(Color.GRAY);

        } else {
            // 昵称登录tab
            loginTabHost.setCurrentTab(1);
            nickTabLabel.setTextColor(Color.WHITE);
            phoneTabLabel.setTextColor(Color.GRAY);

        }
    }

    String subsPassword;

    int retryCount = 0;
    /**
     * Assigned in showLoginTabs only when notices are enabled; null otherwise.
     */
    WebView noticeWebView;
}
