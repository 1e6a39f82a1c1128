/*
 * Application entry point: it installs MultiDex, then does the rest of its setup only in the
 * process whose name equals the package name. That setup loads the BFY config, starts the
 * third-party SDKs only when a non-empty "app_version" preference exists, and registers activity
 * lifecycle callbacks. The callbacks count started activities to detect moves between foreground
 * and background. On a return to the foreground they pass a chain of gates (config ready, 700 ms
 * throttle, adBlockCount, one-shot banAd, activity type, review and show-ad state) before starting
 * SplashAdActivity after 100 ms. activityCount, inBackground, lastAdTime and configReady are
 * shared between those callbacks and the helper methods.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashAdActivity;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import shared.kit.app.core.tracking.EventTracker;
import shared.kit.app.core.util.AdInitHelper;

/**
 * 程序主入口
 */
public class App extends Application {
    /**
     * Assigned in onCreate before the process-name check, so it is set in every process of the
     * app.
     */
    public static App instance;
    public static boolean globalFlag;
    /**
     * Only read, in onActivityStarted; this class never changes it.
     */
    public static int adBlockCount; // 不为0时回到前台不展示开屏广告
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so a value of 1 right after a
     * start means the first visible activity.
     */
    public int activityCount = 0; // 记录Activity的数量
    /**
     * Starts false, so the first activity of a cold start does not count as a return to the
     * foreground, because that path requires inBackground to be true.
     */
    public boolean inBackground = false; // 标记是否应用程序进入后台
    /**
     * Becomes true only at the end of initBfyConfig, which runs only in the main process.
     */
    public boolean configReady = false; // 标记预加载配置是否加载完成
    public String keepAliveTitle = "保活标题-已不开启";
    public String keepAliveContent = "保活内容-已不开启";
    /**
     * Written when the app goes to the background and whenever isAdThrottled lets a call through;
     * the 700 ms throttle measures time from this value.
     */
    public long lastAdTime = 0L;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BFYConfig.setApp(this);
        // getCurrentProcessName returns "" when no running process matches this pid; "" also
        // differs from the package name, so setup is skipped in that case too.
        if(!getCurrentProcessName().equals(getPackageName())) return;
        //初始化配置文件
        initBfyConfig();
        // Any stored, non-empty "app_version" counts as agreement; the empty default means the
        // SDKs are not started on this launch.
        boolean isAgreement = !PreferenceUtil.getString("app_version", "").equals("");
        //已记录版本时初始化第三方SDK
        if(isAgreement) initThirdPartySdks();
        //注册Activity生命周期
        registerLifecycleCallbacks();
    }

    //初始化第三方SDK
    public void initThirdPartySdks() {
        //极光统计
        JAnalyticsInterface.init(instance);
        //极光Push
        JPushInterface.init(instance);
        //bugly
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        //广告
        BFYAdMethod.initAd(instance, AppUtils.getAppName() + "_android", true, AdInitHelper.getOption(), true);
    }

    //注册Activity生命周期
    public final void registerLifecycleCallbacks() {
        // Only onActivityStarted and onActivityStopped do any work; together they keep
        // activityCount.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) { }
            @Override
            public void onActivityPaused(@NonNull Activity activity) { }
            @Override
            public void onActivityResumed(@NonNull Activity activity) { }

            //根据已启动的Activity数量判断应用前后台切换
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
                // Example: at cold start activity A starts, the count becomes 1 but inBackground
                // is false, so this returns. After the app goes to the background the count is 0
                // and inBackground is true, so the next start gives 1 and goes on. Moving from A
                // to B starts B before A stops, so the count reaches 2 and no switch is seen.
                if(!inBackground || activityCount != 1) { return; }
                Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                inBackground = false;
                EventTracker.track(activity,"intoApp");
                if(activity instanceof BaseActivity) {
                    ((BaseActivity) activity).postEventBus(2, null);
                }
                if(!configReady) return;
                //距上次记录时间不足700毫秒时不展示开屏广告
                if (isAdThrottled(700)) return;
                if(adBlockCount != 0) { return; }
                //设置了不显示广告时，本次跳过并恢复
                if(PreferenceUtil.getBoolean("banAd", false)) {
                    // banAd works once: it is reset so that only the next return to the foreground
                    // skips the ad.
                    PreferenceUtil.put("banAd", false);
                    return;
                }
                // Returns to SplashActivity, BrowserUrlActivity or SplashAdActivity never launch
                // the ad, and neither does review state or a show-ad state that is off.
                if(!(activity instanceof SplashActivity)) {
                    if(activity instanceof BrowserUrlActivity) return;
                    if(activity instanceof SplashAdActivity){
                        return;
                    }
                    if(BFYMethod.isReviewState()) return;
                    if(!BFYMethod.isShowAdState()) return;
                    // Only BFYBaseActivity instances launch SplashAdActivity; other activities
                    // fall through with no ad.
                    if (activity instanceof BFYBaseActivity){
                        // The no-argument Handler binds to the current thread's Looper, which here
                        // is the main thread running the lifecycle callback. The 100 ms delay is
                        // followed by an isFinishing check so no activity is started from one that
                        // is closing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(activity.isFinishing()) return;
                                activity.startActivity(new Intent(activity, SplashAdActivity.class));
                            }
                        }, 100);
                    }
                }
            }
            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                // Acts only when the last started activity stops and the app is not already marked
                // as in the background.
                if(activityCount > 0 || inBackground) return;
                Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                if(activity instanceof BaseActivity) {
                    ((BaseActivity) activity).postEventBus(3, null);
                }
                inBackground = true;
                // Gives the 700 ms throttle in onActivityStarted its starting point.
                lastAdTime = System.currentTimeMillis();
                //未设置banService时发送start事件
                if(!PreferenceUtil.getBoolean("banService", false)) {
                    EventTracker.track(activity,"start");
                }
                PreferenceUtil.put("banService", false);
            }
        });
    }

    //BFY配置初始化
    public void initBfyConfig() {
        // Passes the app name, package name, version name and the version code converted to a
        // String, along with the fixed values.
        BFYConfig.init(
                AppUtils.getAppName(),
                AppUtils.getAppPackageName(),
                "YOUR_APP_ID",
                "YOUR_APP_SECRET",
                AppUtils.getAppVersionName(),
                String.valueOf(AppUtils.getAppVersionCode()),
                "xiaomi",
                instance);
        configReady = true;
    }

    //距上次记录时间不足interval毫秒时返回true，否则更新记录时间并返回false
    public final boolean isAdThrottled(int interval) {
        // Example with interval 700: if lastAdTime is 5000, a call at 5600 returns true and leaves
        // lastAdTime unchanged, and a call at 5800 returns false and sets lastAdTime to 5800.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime < interval) {
            return true;
        } else {
            lastAdTime = currentTime;
            return false;
        }
    }

    //获取当前进程名
    public final String getCurrentProcessName() {
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running process of the app and keeps the name whose pid matches; the result
        // stays "" if none matches.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                currentProcessName = process.processName;
            }
        }
        return currentProcessName;
    }

}
