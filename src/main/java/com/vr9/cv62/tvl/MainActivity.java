/*
 * Hosts tabbed pages in one container: each of the four tab taps builds a new fragment and hands
 * it to showPage, and the home page is shown once at creation.
 */
package com.vr9.cv62.tvl;

import android.app.Fragment;
import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TaxFragment;

/**
 * 主页：一个容器，四个标签切换首页、个税、电池、设置
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_home).setOnClickListener(v -> showPage(new HomeFragment()));
        findViewById(R.id.tab_tax).setOnClickListener(v -> showPage(new TaxFragment()));
        findViewById(R.id.tab_general).setOnClickListener(v -> showPage(new GeneralFragment()));
        findViewById(R.id.tab_setting).setOnClickListener(v -> showPage(new SettingFragment()));
        showPage(new HomeFragment());
    }

    private void showPage(Fragment page) {
        // replace drops whatever page fl_container held, and nothing goes on the back stack, so no
        // earlier tab is kept for Back to return to; tapping the current tab rebuilds that page.
        getFragmentManager().beginTransaction().replace(R.id.fl_container, page).commit();
    }
}
