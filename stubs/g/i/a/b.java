// Stand-in for an obfuscated notch helper: cutout mode and the window's DisplayCutout rects.
package g.i.a;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

public class b {
    private static final b INSTANCE = new b();

    public static class Info {
        public boolean a;
        public List<Rect> b;
    }

    public interface Listener {
        void a(Info info);
    }

    public static b b() {
        return INSTANCE;
    }

    public void a(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    // The insets are known once the window is attached, so the listener is called from a post.
    public void a(Activity activity, Listener listener) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            Info info = new Info();
            info.b = cutout == null ? Collections.emptyList() : cutout.getBoundingRects();
            info.a = !info.b.isEmpty();
            listener.a(info);
        });
    }
}
