/*
 * Builds a new ad Option on each call, with the splash shown for 3000 ms.
 */
package shared.kit.app.core.util;

import com.bfy.adlibrary.BFYAdMethod;

/**
 * 广告初始化参数
 */
public class AdInitHelper {
    public static BFYAdMethod.Option getOption() {
        BFYAdMethod.Option option = new BFYAdMethod.Option();
        //开屏广告展示时长
        option.splashMillis = 3000;
        return option;
    }
}
