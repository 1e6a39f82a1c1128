/*
 * Gates launch on consent: any stored app_version skips this screen, otherwise the agree button
 * stores the current version name, calls App.initThirdPartySdks and opens the home screen, while
 * disagree only finishes.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 启动页：未同意协议时先请用户同意
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已同意协议时直接进入主页
        if (!PreferenceUtil.getString("app_version", "").equals("")) {
            openMain();
            // Returning before setContentView means the consent layout is never inflated once
            // agreed.
            return;
        }
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Any non-empty stored version counts as agreed later, so an update does not ask
            // again.
            PreferenceUtil.put("app_version", AppUtils.getAppVersionName());
            App.getInstance().initThirdPartySdks();
            openMain();
        });
        //不同意时退出应用
        findViewById(R.id.btn_disagree).setOnClickListener(v -> finish());
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
