/*
 * Fragment that sets up the layout's TaxView with the host activity and a fixed key string.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.tax.ui.TaxView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

public class TaxFragment extends BaseFragment {
    @BindView(R.id.taxView)
    public TaxView taxView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tax;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // The cast requires the host activity to be a BFYBaseActivity; any other host throws
        // ClassCastException here.
        taxView.a((BFYBaseActivity) requireActivity(), "YOUR_MODULE_KEY");
    }
}
