/*
 * Drives the app under Robolectric from its launcher entry, tapping the views named in the
 * launch.click property one per step, and after each step prints the current screen's view tree
 * and saves a PNG of it. launch keeps one ActivityController as the shown screen; an Intent
 * started by a tap builds the next activity, and the old one is paused, stopped and destroyed if
 * it is finishing. print walks the tree depth first.
 */
package com.vr9.cv62.tvl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: mvn -q test -Dtest=AppLauncher [-Dlaunch.click=id1,id2,...] */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        ActivityController<?> shown = null;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.vr9.cv62.tvl");
        // The leading comma gives an empty first entry meaning no tap, so launch.click=a,b splits
        // into three steps: the launch itself, tap a, tap b.
        String[] taps = ("," + System.getProperty("launch.click", "")).split(",");
        for (int step = 0; step < taps.length; step++) {
            if (step > 0) {
                Activity activity = shown.get();
                // A name that matches no view on this screen is reported, not tapped.
                View view = activity.findViewById(activity.getResources().getIdentifier(taps[step], "id", activity.getPackageName()));
                System.out.println("\n> tap " + taps[step] + (view == null ? ": not on this screen" : ""));
                if (view != null) view.performClick();
                shadowOf(getMainLooper()).idle();
                // Running the looper first lets the click handler start its activity; null here
                // keeps the same screen for this step's dump.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (intent != null) {
                // The old screen is paused before the next is set up and stopped after it, and is
                // destroyed only if it finished itself.
                if (shown != null) shown.pause();
                // The class comes from the Intent's component, so the started Intent must name its
                // component explicitly.
                ActivityController<?> next = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                if (shown != null && shown.stop().get().isFinishing()) shown.destroy();
                shown = next;
            }
            // Runs work already posted to the main looper, such as tasks queued during onCreate,
            // before the screen is read.
            shadowOf(getMainLooper()).idle();
            Activity activity = shown.get();
            System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " finished" : ""));
            View root = activity.getWindow().getDecorView();
            print(root);
            // createBitmap throws if the root has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/launch-" + step + ".png"));
        }
    }

    static void print(View view) {
        // Only ids in the app's resource package (top byte 0x7f) get a name; framework ids and the
        // -1 of a view without an id give 0xff or another byte and are skipped.
        String id = view.getId() >>> 24 == 0x7f ? "[" + view.getResources().getResourceEntryName(view.getId()) + "] " : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with neither a named id nor text prints nothing, but its children are still
        // visited.
        if (!(id + text).isEmpty()) System.out.println("  " + id + text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
