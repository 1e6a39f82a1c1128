// Stand-in for the maker's battery module: a plain view that shows its key.
package com.bafenyi.battery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BatteryModuleGuideView extends TextView {
    public BatteryModuleGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String key) {
        setText("电池指南 (" + key + ")");
    }
}
