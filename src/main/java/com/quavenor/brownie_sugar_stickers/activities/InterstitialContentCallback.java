package com.quavenor.brownie_sugar_stickers.activities;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // After the ad closes, the activity continues through addPackAfterAd().
        this.owner.activity.addPackAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // An ad that cannot show still lets the activity continue through addPackAfterAd().
        this.owner.activity.addPackAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Cleared once shown, so the same ad is not shown again.
        this.owner.activity.mInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
