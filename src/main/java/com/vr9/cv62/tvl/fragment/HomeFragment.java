/*
 * Home screen fragment: it sizes the top view with setStatusHeight, shows today's date in the
 * GMT+8 time zone, and makes four images open the festival, fire, nutrition and first-aid
 * activities. Each image gets a debounced click listener and a press-scale effect. The class
 * declares its own static isFastClick and addScaleTouch, so its clicks use a timestamp separate
 * from BaseFragment's and shrink to 0.95 instead of 0.92.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SeeFestivalActivity;
import com.vr9.cv62.tvl.SeeFireActivity;
import com.vr9.cv62.tvl.SeeFirstAidActivity;
import com.vr9.cv62.tvl.SeeNutritionActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.util.Calendar;
import java.util.TimeZone;

@SuppressLint({"NonConstantResourceId"})
public class HomeFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.iv_festival)
    public ImageView iv_festival;
    @BindView(R.id.iv_fire)
    public ImageView iv_fire;
    @BindView(R.id.iv_nutrition)
    public ImageView iv_nutrition;
    @BindView(R.id.iv_save)
    public ImageView iv_save;

    public Calendar calendar;
    public String yearText, monthText, dayText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Sizes the top view with setStatusHeight, using the cached "screenTopH" when it is
        // positive.
        setStatusHeight(iv_screen);

        calendar = Calendar.getInstance();
        // The time zone is fixed at GMT+8 instead of the device zone. Calendar.MONTH counts from
        // 0, so 1 is added: a Calendar on 5 March gives "2024年3月5日"-style text with monthText "3"
        // and no zero padding.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        yearText = String.valueOf(calendar.get(Calendar.YEAR));
        monthText = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        dayText = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_date.setText(yearText + "年" + monthText + "月" + dayText + "日");

        iv_festival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This resolves to HomeFragment's own static isFastClick, so a quick second tap on
                // any of the four images within 500 ms is dropped.
                if (isFastClick()) return;
                startActivity(new Intent(requireContext(), SeeFestivalActivity.class));
            }
        });
        addScaleTouch(iv_festival);

        iv_fire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                startActivity(new Intent(requireContext(), SeeFireActivity.class));
            }
        });
        addScaleTouch(iv_fire);

        iv_nutrition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                startActivity(new Intent(requireContext(), SeeNutritionActivity.class));
            }
        });
        addScaleTouch(iv_nutrition);

        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                startActivity(new Intent(requireContext(), SeeFirstAidActivity.class));
            }
        });
        addScaleTouch(iv_save);
    }

    // Hides BaseFragment.isFastClick and keeps its own lastFastClickMillis; clicks accepted there
    // do not debounce clicks here, and the reverse.
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastFastClickMillis) < 500) {
            return true;
        }
        lastFastClickMillis = time;
        return false;
    }

    public static long lastFastClickMillis;

    // Same as the base version but shrinks to 0.95; returning false still lets the click listeners
    // set above fire.
    @Override
    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                return false;
            }
        });
    }
}
