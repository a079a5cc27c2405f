/*
 * Splash screen. On create it records the screen size into AppUtils, reads the isSetup flag from
 * the "config" preferences, shows the installed version and starts a VersionCheckTask, kept in
 * TaskDispatcher.currentTask. startupListener holds a VersionCheckCallback. scheduleNextStep
 * initializes AppState and posts SplashRunnable after a 2-second delay.
 */
package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AppState;
import com.bridetor.hebei.model.listener.StartupCallback;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.util.AppUtils;

/**
 * @see ActivityBase
 */
public class ActivityLogo extends ActivityBase {
    SharedPreferences configPrefs;
    boolean isSetup;

    public static Activity currentActivity;
    public static boolean tabShown;

    StartupCallback startupListener = new VersionCheckCallback(this);
    public Context appContext = this;

    // Activity被创建
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // onCreat方法 屏幕宽度
        AppUtils.screenWidth = dm.widthPixels;
        AppUtils.screenHeight = dm.heightPixels;
        AppUtils.logDebug("Common.WIDTH_SCREEN =>>>>" + AppUtils.screenWidth);
        AppUtils.logDebug("Common.HEIGHT_SCREEN =>>>>" + AppUtils.screenHeight);

        configPrefs = getSharedPreferences("config", 0);
        // 读取xml文件是否为第一次启动
        isSetup = configPrefs.getBoolean("isSetup", false);
        initCustThread();
        final String versionName = readVersionName();
        ((TextView) findViewById(R.id.version)).setText("程序版本：V" + versionName);
        TaskDispatcher.currentTask = new VersionCheckTask(this).execute(new String[]{""});
    }

    /**
     * Returns the installed version name, or an empty string if the package lookup throws, so the
     * label then shows only its prefix.
     */
    private String readVersionName() {
        String versionName;
        try {
            versionName = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public final void scheduleNextStep() {
        AppState.init(this);
        System.out.println("ppppppp" + isSetup);
        // new Handler() binds to the calling thread's looper, so scheduleNextStep must run on a
        // thread that has one, such as the main thread. SplashRunnable runs on that thread 2000 ms
        // later.
        new Handler().postDelayed(new SplashRunnable(this), 2 * 1000);
    }

    // /Activity销毁时调用
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
