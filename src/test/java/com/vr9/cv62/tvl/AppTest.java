/*
 * Robolectric tests that start the app's activities and check outcomes through side effects:
 * stored preferences, log lines the SDK interfaces write, Intents recorded as started, and views
 * found after tab taps. Static helpers set up an activity and drain the main looper, read the next
 * started activity class, and search the log. Several tests change static state in App, BFYMethod
 * or HomeFragment before acting, and the return-to-foreground ad path is exercised through
 * splashAdOnReturn, which clears the time gap so only the other conditions decide.
 */
package com.vr9.cv62.tvl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.bafenyi.settings.ui.SettingsView;
import com.bafenyi.tax.ui.TaxView;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.*;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import shared.kit.app.core.util.event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup drives create, start and resume; idling for zero time then runs anything already
     * posted, such as work queued in onCreate.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(0);
        return controller;
    }

    static ActivityController<MainActivity> main() {
        return start(MainActivity.class, null);
    }

    /**
     * Advances the main looper's clock by millis and runs each task that falls due, so delayed
     * posts like a 3000 ms ad close fire without real waiting.
     */
    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getNextStartedActivity consumes the recorded Intent, so each call yields the next one and
     * null once none is left; a second tap that opens nothing shows up as null.
     */
    static Class<?> next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Matches whole messages in ShadowLog, which collects what the code writes through
     * android.util.Log.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    /**
     * Takes the line JPushInterface.init logs as the sign that third-party start-up ran.
     */
    static boolean sdksStarted() {
        return logged("JPush", "init com.vr9.cv62.tvl");
    }

    /**
     * Casts the page in the container to BaseFragment, so this throws if a tab page does not
     * extend it.
     */
    static BaseFragment page(ActivityController<MainActivity> main) {
        return (BaseFragment) main.get().getFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Taps a tab, idles so the committed fragment transaction runs, then finds a view in the new
     * page; the generic return lets callers assign it without a cast.
     */
    static <T extends View> T tab(Activity main, int tab, int view) {
        main.findViewById(tab).performClick();
        idle(0);
        return main.findViewById(view);
    }

    @Test
    public void agreeingStoresVersionStartsSdksAndOpensMain() throws Exception {
        Activity splash = start(SplashActivity.class, null).get();
        // Nothing is logged before agreeing, so the later check proves the tap started the SDKs.
        assertFalse(sdksStarted());
        splash.findViewById(R.id.btn_agree).performClick();
        assertEquals("1.0.0", PreferenceUtil.getString("app_version", ""));
        assertTrue(sdksStarted());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class, next(splash));
    }

    @Test
    public void disagreeingClosesAndLaterStartGoesStraightToMain() throws Exception {
        Activity splash = start(SplashActivity.class, null).get();
        splash.findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
        // Storing a version stands in for an earlier consent; the test expects App.onCreate then
        // to start the SDKs by itself.
        PreferenceUtil.put("app_version", "1.0.0");
        App.getInstance().onCreate();
        assertTrue(sdksStarted());
        splash = start(SplashActivity.class, null).get();
        // No agree button means setContentView was skipped on the already-agreed path.
        assertNull(splash.findViewById(R.id.btn_agree));
        assertEquals(MainActivity.class, next(splash));
    }

    @Test
    public void tabsShowTheirPagesWithModulesSetUp() {
        MainActivity main = main().get();
        TaxView tax = tab(main, R.id.tab_tax, R.id.taxView);
        // TaxView keeps what its a method was handed, so these checks read the activity and key
        // the page passed in.
        assertSame(main, tax.activity);
        assertEquals("YOUR_MODULE_KEY", tax.key);
        TextView battery = tab(main, R.id.tab_general, R.id.bmgv_battery);
        // The battery view shows its key in its text, which is how the key is checked here.
        assertEquals("电池指南 (YOUR_MODULE_KEY)", battery.getText().toString());
    }

    @Test
    public void settingRowShowsIconAndColouredTextAndTracksItsTap() {
        SettingsView settings = tab(main().get(), R.id.tab_setting, R.id.settingView);
        assertEquals("保活文案", settings.getText().toString());
        assertEquals(0xFF76AAFF, settings.getCurrentTextColor());
        // Index 0 of getCompoundDrawables is the left drawable, where the icon is placed.
        assertNotNull(settings.getCompoundDrawables()[0]);
        settings.performClick();
        // The analytics interface logs "event " plus the id under JAnalytics, so this proves the
        // tap reached EventTracker with setting.
        assertTrue(logged("JAnalytics", "event setting"));
    }

    @Test
    public void homeShowsDateAndButtonsOpenTheirPagesOncePerFastTap() throws Exception {
        Activity main = main().get();
        // Month and day are unpadded and the zone is fixed to GMT+8, so the expected text matches
        // tv_date whatever the test machine's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        assertEquals(format.format(new Date()), ((TextView) main.findViewById(R.id.tv_date)).getText().toString());
        int[] buttons = {R.id.iv_festival, R.id.iv_fire, R.id.iv_nutrition, R.id.iv_save};
        List<Class<? extends Activity>> pages = List.of(
                SeeFestivalActivity.class, SeeFireActivity.class, SeeNutritionActivity.class, SeeFirstAidActivity.class);
        String[] titles = {"节日知识", "消防知识", "营养知识", "急救知识"};
        for (int i = 0; i < 4; i++) {
            // Resetting the static last-tap time keeps the 500 ms tap guard from swallowing taps
            // made moments apart in this loop.
            HomeFragment.lastFastClickMillis = 0;
            main.findViewById(buttons[i]).performClick();
            assertEquals(pages.get(i), next(main));
            // Starting each page directly checks the title it gets from its own label.
            TextView title = start(pages.get(i), null).get().findViewById(R.id.tv_title);
            assertEquals(titles[i], title.getText().toString());
        }
        View fire = main.findViewById(R.id.iv_fire);
        HomeFragment.lastFastClickMillis = 0;
        // Two quick taps: the first opens SeeFireActivity and the second falls inside the guard
        // window, so only one Intent is recorded.
        fire.performClick();
        fire.performClick();
        assertEquals(SeeFireActivity.class, next(main));
        assertNull("a second tap within 500 ms opens nothing", next(main));
        // An ACTION_DOWN followed by 200 ms of looper time lets any press animation run; the
        // button should then sit at 0.95 scale.
        fire.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(200);
        assertEquals(0.95f, fire.getScaleX(), 0.001f);
    }

    @Test
    public void topSpacerUsesStoredHeightElseTenDp() {
        // At the default test density 10 dp is 10 px, so both the spacer and the written-back
        // screenTopH read 10; once 77 is stored, a new main screen uses it.
        assertEquals(10, main().get().findViewById(R.id.iv_screen).getLayoutParams().height);
        assertEquals(10, PreferenceUtil.getInt("screenTopH", 0));
        PreferenceUtil.put("screenTopH", 77);
        assertEquals(77, main().get().findViewById(R.id.iv_screen).getLayoutParams().height);
    }

    @Test
    public void pageServicesKeepFirstListenerAndClickById() {
        ActivityController<MainActivity> main = main();
        BaseFragment home = page(main);
        List<MessageEvent> first = new ArrayList<>(), second = new ArrayList<>();
        home.createEventBus(first::add);
        // The second registration is ignored: only the first listener gets the event, as the empty
        // second list shows.
        home.createEventBus(second::add);
        // Posting through the activity reaches the page's listener because BaseActivity forwards
        // to BaseFragment's static poster.
        main.get().postEventBus(5, "data");
        assertEquals(5, first.get(0).code);
        assertEquals("data", first.get(0).data);
        assertTrue(second.isEmpty());
        List<View> clicked = new ArrayList<>();
        // tab_home lies outside the page's own layout yet still gets the listener, so the lookup
        // by id reaches the activity's views.
        home.addClick(new int[]{R.id.tab_home}, clicked::add);
        main.get().findViewById(R.id.tab_home).performClick();
        assertEquals(1, clicked.size());
        main.destroy();
        // Destroying the activity should leave the page unregistered from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    // Background and back (past the 700 ms throttle); true when the splash ad opened.
    static boolean splashAdOnReturn(ActivityController<?> controller) throws Exception {
        controller.pause().stop();
        // Zeroing lastAdTime makes the time since backgrounding far exceed 700 ms, so only the
        // other conditions decide.
        App.getInstance().lastAdTime = 0;
        controller.restart().resume();
        // 100 ms of looper time lets a posted ad launch run before the started Intent is read.
        idle(100);
        return next(controller.get()) == SplashAdActivity.class;
    }

    @Test
    public void backgroundAndForegroundPostTrackAndOpenSplashAd() throws Exception {
        ActivityController<MainActivity> main = main();
        List<Integer> codes = new ArrayList<>();
        page(main).createEventBus(event -> codes.add(event.code));
        long before = System.currentTimeMillis();
        // Backgrounding posts code 3 and records the time, and coming back posts 2, so codes reads
        // 3 then 2.
        main.pause().stop();
        assertEquals(List.of(3), codes);
        assertTrue(App.getInstance().lastAdTime >= before);
        assertTrue(logged("JAnalytics", "event start"));
        main.restart().resume();
        assertEquals(List.of(3, 2), codes);
        assertTrue(logged("JAnalytics", "event intoApp"));
        idle(100);
        // This return came within 700 ms of backgrounding, so no ad opens; splashAdOnReturn
        // repeats the trip with the gap cleared.
        assertNull("back within 700 ms", next(main.get()));
        assertTrue(splashAdOnReturn(main));
        main.destroy();
    }

    @Test
    public void banServiceSkipsStartEventOnce() {
        // banService skips the start event for one backgrounding and is then reset.
        PreferenceUtil.put("banService", true);
        main().pause().stop();
        assertFalse(logged("JAnalytics", "event start"));
        // Reading with default true shows the flag was stored as false, not removed.
        assertFalse(PreferenceUtil.getBoolean("banService", true));
    }

    @Test
    public void eachConditionStopsTheSplashAd() throws Exception {
        App app = App.getInstance();
        ActivityController<MainActivity> main = main();
        // Each block turns one condition off, checks no ad opens, then restores it before the
        // next.
        app.configReady = false;
        assertFalse(splashAdOnReturn(main));
        app.configReady = true;
        App.adBlockCount = 1;
        assertFalse(splashAdOnReturn(main));
        App.adBlockCount = 0;
        PreferenceUtil.put("banAd", true);
        assertFalse(splashAdOnReturn(main));
        // banAd is cleared after blocking once, so the very next return shows the ad.
        assertTrue("banAd is one-shot", splashAdOnReturn(main));
        BFYMethod.reviewState = true;
        assertFalse(splashAdOnReturn(main));
        BFYMethod.reviewState = false;
        BFYMethod.showAdState = false;
        assertFalse(splashAdOnReturn(main));
        BFYMethod.showAdState = true;
        // With the main screen gone, the remaining returns come from screens that must never
        // trigger the ad: consent, the ad itself, the browser and a plain Activity.
        main.pause().stop().destroy();
        assertFalse(splashAdOnReturn(start(SplashActivity.class, null)));
        assertFalse(splashAdOnReturn(start(SplashAdActivity.class, null)));
        assertFalse(splashAdOnReturn(start(BrowserUrlActivity.class, new Intent().putExtra("url", "http://localhost/"))));
        assertFalse(splashAdOnReturn(start(Activity.class, null)));
    }

    @Test
    public void splashAdShowsThenClosesAndBrowserLoadsItsUrl() {
        // Starting the SDKs first gives the ad library its options; the ad must then stay open at
        // first and be finishing after 3000 ms of looper time.
        App.getInstance().initThirdPartySdks();
        Activity ad = start(SplashAdActivity.class, null).get();
        assertFalse(ad.isFinishing());
        idle(3000);
        assertTrue(ad.isFinishing());
        Activity page = start(BrowserUrlActivity.class, new Intent().putExtra("url", "http://localhost/news")).get();
        // The content frame's only child is the WebView, since BrowserUrlActivity sets it as the
        // whole content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/news", shadowOf(web).getLastLoadedUrl());
    }
}
