/*
 * Puts the activity's title into tv_title of activity_see, so the subclasses, which add nothing,
 * differ only in the title each is given.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 知识页：标题取自清单中的label，其余三个知识页沿用此页面
 */
public class SeeFestivalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
    }
}
