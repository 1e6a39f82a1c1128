/*
 * Shows a splash ad in a FrameLayout built in code and finishes itself when the ad library runs
 * the close callback, so the previous screen shows again.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.bfy.adlibrary.BFYAdMethod;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 回到前台时的开屏广告，关闭后回到原页面
 */
public class SplashAdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        BFYAdMethod.showSplashAd(this, container, this::finish);
    }
}
