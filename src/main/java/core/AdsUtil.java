/*
 * loadAd creates a fresh banner view on each call and adds it to the given container before asking
 * it to load.
 */
package core;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AdConfig;

/**
 * Puts a banner of the network AdConfig selects (AdMob, then Facebook, else none) into a container.
 */
public class AdsUtil {
    private final Activity activity;

    public AdsUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calling this twice on one container adds two banners; with both flags false it adds nothing.
     */
    public void loadAd(LinearLayout container) {
        if (AdConfig.useAdmob) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConfig.admobBannerId);
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (AdConfig.useFacebook) {
            // Facebook's view takes the placement id in its constructor instead of through
            // setters.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, AdConfig.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        }
    }
}
