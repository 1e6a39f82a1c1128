/*
 * Thin static wrapper so callers send named events without calling the analytics SDK directly.
 */
package shared.kit.app.core.tracking;

import android.content.Context;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

/**
 * 统计事件，交给极光统计
 */
public class EventTracker {
    public static void track(Context context, String event) {
        JAnalyticsInterface.onEvent(context, event);
    }
}
