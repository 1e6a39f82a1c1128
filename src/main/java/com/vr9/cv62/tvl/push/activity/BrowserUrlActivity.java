/*
 * Fills the screen with a WebView built in code and loads the url extra from the starting Intent
 * during onCreate.
 */
package com.vr9.cv62.tvl.push.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * 推送消息打开的网页，地址在Intent的"url"中
 */
public class BrowserUrlActivity extends BFYBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
