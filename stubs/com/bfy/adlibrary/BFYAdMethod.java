// Stand-in for the maker's ad service: a plain placeholder splash ad, no network.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public class BFYAdMethod {
    public static Option option;

    public static class Option {
        public long splashMillis;
    }

    public static void initAd(Context context, String appName, boolean debug, Option adOption, boolean personal) {
        option = adOption;
    }

    // Shows the placeholder for option.splashMillis, then reports it closed; without initAd it closes at once.
    public static void showSplashAd(Activity activity, ViewGroup container, Runnable onClose) {
        if (option == null) {
            onClose.run();
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setTextColor(Color.WHITE);
        container.addView(ad, -1, -1);
        container.postDelayed(onClose, option.splashMillis);
    }
}
