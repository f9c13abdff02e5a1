/*
 * Reacts to a failed AdMob native ad request started by StickerPackLoadTask by showing the entry
 * screen's play button and hiding its progress view, so the user can go on without the ad.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final StickerPackLoadTask owner;

    public BannerAdListener(StickerPackLoadTask stickerPackLoadTask) {
        this.owner = stickerPackLoadTask;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StickerPackLoadTask stickerPackLoadTask = this.owner;
        stickerPackLoadTask.activity.playButton.setVisibility(View.VISIBLE);
        stickerPackLoadTask.activity.progressView.setVisibility(View.GONE);
    }
}
