// Stand-in for the JAnalytics SDK: logs what it gets.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    public static void init(Context context) {
        Log.i("JAnalytics", "init " + context.getPackageName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("JAnalytics", "event " + eventId);
    }
}
