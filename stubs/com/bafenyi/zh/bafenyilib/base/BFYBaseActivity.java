// Stand-in for the maker's library base activity: a platform Activity.
package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;

public class BFYBaseActivity extends Activity {
}
