/*
 * A package counts as installed when the PackageManager can return info for it; the not-found
 * exception becomes false.
 */
package util;

import android.content.pm.PackageManager;

/** The app's own check whether a package is installed. */
public final class PackageUtils {
    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            // Flags 0, because only existence matters, not extra info.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
