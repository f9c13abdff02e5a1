/*
 * Builds a minimal native ad view that holds only the headline and swaps it into the entry
 * screen's adFrame. It then hides the loading view and shows the play button.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the loaded AdMob native ad in the play button's container and reveals the button.
 */
public final class AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final StickerPackLoadTask owner;

    public AdmobNativeAdListener(StickerPackLoadTask stickerPackLoadTask) {
        this.owner = stickerPackLoadTask;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        EntryActivity activity = owner.activity;
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        // Registering the headline before setNativeAd lets the SDK attach its tracking to that
        // view.
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        // Clearing first means a later load replaces the shown ad instead of stacking a second
        // one.
        activity.adFrame.removeAllViews();
        activity.adFrame.addView(adView);
        activity.loadingView.setVisibility(View.GONE);
        activity.playButton.setVisibility(View.VISIBLE);
    }
}
