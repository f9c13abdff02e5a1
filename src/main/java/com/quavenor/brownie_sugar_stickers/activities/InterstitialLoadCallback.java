/*
 * Handles the outcome of an AdMob interstitial load for StickerPackDetailsActivity. A loaded ad is
 * stored in mInterstitialAd, shown at once and given an InterstitialContentCallback, which carries
 * the flow on after the ad closes or fails to show. A failed load goes straight to addPackAfterAd
 * and then clears the stored ad.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final StickerPackDetailsActivity activity;

    public InterstitialLoadCallback(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StickerPackDetailsActivity stickerPackDetailsActivity = this.activity;
        // A failed load still continues through addPackAfterAd(), so the flow does not wait on a
        // missing ad.
        stickerPackDetailsActivity.addPackAfterAd();
        // The field is cleared only after addPackAfterAd has run, so that call still sees its
        // earlier value.
        stickerPackDetailsActivity.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        StickerPackDetailsActivity stickerPackDetailsActivity = this.activity;
        stickerPackDetailsActivity.mInterstitialAd = interstitialAd;
        stickerPackDetailsActivity.mInterstitialAd.show(stickerPackDetailsActivity);
        stickerPackDetailsActivity.mInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
