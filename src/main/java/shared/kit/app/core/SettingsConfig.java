/*
 * Holds one stateless callback that reports a tap to EventTracker under the event name setting.
 */
package shared.kit.app.core;

import com.bafenyi.settings.ui.SettingsView;

import shared.kit.app.core.tracking.EventTracker;

/**
 * 设置页回调：点击保活设置时统计
 */
public class SettingsConfig {
    public static final SettingsView.Callback callback = context -> EventTracker.track(context, "setting");
}
