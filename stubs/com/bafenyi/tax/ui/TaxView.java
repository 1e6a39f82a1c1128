// Stand-in for the maker's tax module: a plain view that keeps and shows what it is given.
package com.bafenyi.tax.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class TaxView extends TextView {
    public BFYBaseActivity activity;
    public String key;

    public TaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(BFYBaseActivity activity, String key) {
        this.activity = activity;
        this.key = key;
        setText("个税计算 (" + key + ")");
    }
}
