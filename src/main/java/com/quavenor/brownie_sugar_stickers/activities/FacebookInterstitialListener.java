/*
 * Drives a Facebook interstitial on StickerPackDetailsActivity: the ad is shown as soon as it
 * loads. Either a load error or the user closing the ad continues the flow through addPackAfterAd,
 * and click, display and impression events are ignored.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final StickerPackDetailsActivity activity;

    public FacebookInterstitialListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad shown is whatever the activity's fbInterstitialAd field holds at load time, not
        // the Ad argument.
        this.activity.fbInterstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Both an error and a dismissal continue through addPackAfterAd(), so the flow goes on with or
        // without the ad.
        this.activity.addPackAfterAd();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.activity.addPackAfterAd();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
