/*
 * Fragment that shows the layout's BatteryModuleGuideView and, once the view is bound, passes it a
 * fixed key string.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.battery.ui.BatteryModuleGuideView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint({"NonConstantResourceId"})
public class GeneralFragment extends BaseFragment {
    @BindView(R.id.bmgv_battery)
    public BatteryModuleGuideView bmgv_battery;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void finishCreateView(Bundle state) {
        bmgv_battery.a("YOUR_MODULE_KEY");
    }
}
