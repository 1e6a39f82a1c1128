/*
 * Fragment that sets up the layout's SettingsView with a fixed key string, the round launcher
 * icon, a color resource, a text and the shared SettingsConfig callback.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.kit.app.core.SettingsConfig;

@SuppressLint({"NonConstantResourceId"})
public class SettingFragment extends BaseFragment {
    @BindView(R.id.settingView)
    public SettingsView settingView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Resource ids are passed, not loaded values; SettingsConfig.callback is a static shared
        // with any other users of that field.
        settingView.a("YOUR_MODULE_KEY",
                R.mipmap.ic_launcher_round, R.color.color_76aaff, "保活文案", SettingsConfig.callback);
    }
}
