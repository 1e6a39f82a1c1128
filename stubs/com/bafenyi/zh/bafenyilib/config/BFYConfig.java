// Stand-in for the maker's library config: keeps the app.
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

public class BFYConfig {
    public static Application app;

    public static void setApp(Application application) {
        app = application;
    }

    // App name, package, app id, secret, version name, version code, channel.
    public static void init(String name, String pkg, String id, String secret, String versionName,
                            String versionCode, String channel, Application application) {
        app = application;
    }
}
