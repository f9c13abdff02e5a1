package com.facebook.imageutils;

import android.content.pm.PackageManager;

/** The app's own check whether a package is installed. */
public final class c_2 {
    public static boolean m(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
