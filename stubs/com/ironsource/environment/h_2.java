// Stand-in for the ad controller SDK's device facts: screen width and height in pixels.
package com.ironsource.environment;

import android.content.res.Resources;

public class h_2 {
    public static int m() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int n() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
