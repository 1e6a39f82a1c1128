// Stand-in for the JPush SDK: logs what it gets.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void init(Context context) {
        Log.i("JPush", "init " + context.getPackageName());
    }
}
