// Stand-in for the maker's settings module: one row with the icon and text, tap to callback.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SettingsView extends TextView {
    public interface Callback {
        void onClick(Context context);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String key, int icon, int color, String text, Callback callback) {
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        setText(text);
        setTextColor(getContext().getColor(color));
        setOnClickListener(v -> callback.onClick(getContext()));
    }
}
