// Stand-in for the ad controller SDK's utilities.
package com.ironsource.sdk.utils;

import android.content.res.Resources;

public class SDKUtils {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
