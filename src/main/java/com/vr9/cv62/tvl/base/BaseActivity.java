/*
 * Lets activities post an event through the same static sender BaseFragment uses.
 */
package com.vr9.cv62.tvl.base;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class BaseActivity extends BFYBaseActivity {
    //postEventBus
    public void postEventBus(int code, Object data) {
        BaseFragment.postEventBus(code, data);
    }
}
