// Stand-in for an obfuscated size utility: dp to px.
package g.b.a.a;

import android.content.res.Resources;

public class n_2 {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
