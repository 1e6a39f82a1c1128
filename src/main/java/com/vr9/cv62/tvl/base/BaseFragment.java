/*
 * Base class for the app's fragments: it inflates the layout from getLayoutId and routes the
 * library's initBaseView to finishCreateView. It also offers helpers: a static 500 ms click
 * debounce, EventBus posting and registration tied to a listener, a press-to-shrink touch effect,
 * click binding by id, and sizing a view to the top inset, with the height cached under the
 * "screenTopH" preference. createEventBus must be called before events can reach onMessageEvent,
 * and onDestroy unregisters the fragment.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;

import g.i.a.b;
import shared.kit.app.core.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {

    /**
     * The static timestamp is shared by every BaseFragment. Only accepted clicks update it, so
     * taps at 0, 400 and 800 ms give accept, reject, accept (800-0 ≥ 500). Math.abs also rejects a
     * clock that moved back by less than 500 ms.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static long lastClickTime;

    //postEventBus
    public static void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new MessageEvent(code, data));
    }

    //点击事件
    public void addClick(@IdRes int[] ids, ClickListener clickListener) {
        // The ids are looked up in the host activity's view tree, not the fragment's view; an id
        // not found there makes setOnClickListener throw a NullPointerException.
        for (Integer id : ids)
            requireActivity().findViewById(id).setOnClickListener(clickListener::onClick);
    }

    // 添加触摸按压缩放效果
    public void addScaleTouch(View view) {
        // Returning false leaves the event unconsumed, so click listeners on the view still fire.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                return false;
            }
        });
    }

    //EventBus
    public OnEventBusListener onEventBusListener;

    /**
     * Registers at most once; while registered, later calls leave the first listener in place.
     */
    public void createEventBus(OnEventBusListener listener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            onEventBusListener = listener;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread and relies on createEventBus having set the listener.
        onEventBusListener.onMessageEvent(event);
    }

    public abstract void finishCreateView(Bundle bundle);

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * A cached positive "screenTopH" is applied directly. Otherwise the callback sets the height
     * to the bottom of the first entry in notchInfo.b when notchInfo.a is true and the list is
     * non-empty, or to 10 dp, and caches the result for later calls.
     */
    public void setStatusHeight(View v) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            v.setLayoutParams(params);
        } else {
            b.b().a(requireActivity());
            b.b().a(
                    requireActivity(),
                    notchInfo -> {
                        ViewGroup.LayoutParams params = v.getLayoutParams();
                        if (notchInfo.a && notchInfo.b.size() > 0) {
                            params.height = notchInfo.b.get(0).bottom;
                            PreferenceUtil.put("screenTopH", params.height);
                        } else {
                            PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10.0F));
                            params.height = SizeUtils.dp2px(10.0F);
                        }
                        v.setLayoutParams(params);
                    });
        }
    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initBaseView(Bundle bundle) {
        finishCreateView(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets fragments that never called createEventBus be destroyed
        // without error.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent messageEvent);
    }

    public interface ClickListener {
        void onClick(View v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
