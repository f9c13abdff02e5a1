/*
 * Plain static fields, read at the moment each ad is requested, so changing a flag at runtime
 * affects the next banner or interstitial.
 */
package config;

/**
 * Which ad network the screens use and its ad unit ids. The flags are checked in order (AdMob,
 * then Facebook, then no ads); the ids are the networks' published test ids.
 */
public class AdConfig {
    public static boolean useAdmob = true;
    public static boolean useFacebook = false;
    public static boolean skipNativeAds = false;

    public static String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Read by AdsUtil each time it builds an AdMob banner.
     */
    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Read by handleDialogClick on every interstitial load.
     */
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";

    public static String facebookNativeId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
}
