// Stand-in for the maker's server switches: not in review, ads on; a test may change them.
package com.bafenyi.zh.bafenyilib;

public class BFYMethod {
    public static boolean reviewState = false, showAdState = true;

    public static boolean isReviewState() {
        return reviewState;
    }

    public static boolean isShowAdState() {
        return showAdState;
    }
}
