// Stand-in for an obfuscated app-info utility: name, package, version code and name of the app.
package g.b.a.a;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class d_2 {
    public static String a() {
        Application app = BFYConfig.app;
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String b() {
        return BFYConfig.app.getPackageName();
    }

    public static long c() {
        return info().getLongVersionCode();
    }

    public static String d() {
        return info().versionName;
    }

    static PackageInfo info() {
        try {
            return BFYConfig.app.getPackageManager().getPackageInfo(b(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
