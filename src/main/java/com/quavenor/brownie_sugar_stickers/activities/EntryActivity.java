/*
 * Finds its views, then hands itself to StickerPackLoadTask, while the listeners fill in the ad
 * and reveal the play button.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.quavenor.brownie_sugar_stickers.R;

/**
 * The launcher screen: loads the packs, shows an ad, then the play button that opens the list.
 */
public class EntryActivity extends BaseAppCompatActivity {
    public View playButton;
    public View progressView;
    public View loadingView;
    public FrameLayout adFrame;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        playButton = findViewById(R.id.play_btn);
        progressView = findViewById(R.id.entry_activity_progress);
        loadingView = findViewById(R.id.loading);
        // Starts only after the views are found, since the ad listener later reads playButton and
        // loadingView through the task's activity field.
        new StickerPackLoadTask(this, this).execute();
    }
}
