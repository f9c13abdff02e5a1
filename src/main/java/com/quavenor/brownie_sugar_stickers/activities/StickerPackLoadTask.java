/*
 * Loads sticker packs off the main thread for EntryActivity and then sets up the entry screen.
 * doInBackground reads the packs through UriUtils, validates each one and returns a pair holding
 * either an error text or the pack list, never both. onPostExecute shows the error, or picks the
 * native ad source from AdConfig and wires the play button to a ClickHandler carrying the pair.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import loader.UriUtils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavenor.brownie_sugar_stickers.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import config.AdConfig;
import core.StickerPack;
import handlers.ClickHandler;
import validation.PackValidator;

public final class StickerPackLoadTask extends AsyncTask<Void, Void, Pair<String, ArrayList<StickerPack>>> {
    /**
     * Held weakly so the background work does not keep a closed screen alive; a cleared reference
     * ends both steps early.
     */
    public final WeakReference<Context> activityRef;
    /**
     * Strong reference used for the ad setup; views for the ads are looked up on it, not on
     * activityRef.
     */
    public final EntryActivity activity;

    public StickerPackLoadTask(EntryActivity entryActivity, EntryActivity activity2) {
        activity = entryActivity;
        activityRef = new WeakReference<>(activity2);
    }

    @Override
    public Pair<String, ArrayList<StickerPack>> doInBackground(Void... voidArr) {
        Pair<String, ArrayList<StickerPack>> pair;
        try {
            Context context = activityRef.get();
            if (context != null) {
                ArrayList stickerPackList = UriUtils.fetchStickerPacks(context);
                // Finding no packs counts as an error, so the list in a success pair is never
                // empty.
                if (stickerPackList.isEmpty()) {
                    pair = new Pair<>("could not find any packs", null);
                } else {
                    Iterator it = stickerPackList.iterator();
                    while (it.hasNext()) {
                        // Every pack is checked. An exception here, like one from fetching, lands
                        // in the catch below, so one failing pack turns the whole result into an
                        // error.
                        PackValidator.validate(context, (StickerPack) it.next());
                    }
                    pair = new Pair<>(null, stickerPackList);
                }
            } else {
                pair = new Pair<>("could not fetch sticker packs", null);
            }
        } catch (Exception e) {
            Log.e("EntryActivity", "error fetching sticker packs", e);
            // An exception without a message is named by its class, so the pair still holds an error.
            pair = new Pair<>(e.getMessage() != null ? e.getMessage() : e.toString(), null);
        }
        return pair;
    }

    @Override
    public void onPostExecute(Pair<String, ArrayList<StickerPack>> pair) {
        // If the activity has gone since the load started, the result is dropped without touching
        // any view.
        EntryActivity entryActivity = (EntryActivity) activityRef.get();
        if (entryActivity != null) {
            String error = pair.first;
            if (error != null) {
                entryActivity.progressView.setVisibility(View.GONE);
                Log.e("EntryActivity", "error fetching sticker packs, " + error);
                ((TextView) entryActivity.findViewById(R.id.error_message)).setText(entryActivity.getString(R.string.error_message, error));
            } else {
                activity.adFrame = (FrameLayout) activity.findViewById(R.id.play_btn_container);
                activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
                // The first enabled flag wins, in the order AdMob, Facebook, then skipping ads.
                // With none set, the loading and play button views are left as they are.
                if (AdConfig.useAdmob) {
                    AdLoader.Builder builder = new AdLoader.Builder(activity, AdConfig.admobNativeId);
                    builder.forNativeAd(new AdmobNativeAdListener(this));
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                    // The AdMob native ad goes to AdmobNativeAdListener, while a failed request
                    // goes to BannerAdListener, which reveals the play button.
                    builder.withAdListener(new BannerAdListener(this)).build().loadAd(new AdRequest.Builder().build());
                } else if (AdConfig.useFacebook) {
                    // The Facebook path hides the play button frame and shows the native ad
                    // layout; NativeAdBinder then fills it once the ad loads.
                    activity.adFrame.setVisibility(View.GONE);
                    activity.nativeAdLayout.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
                    NativeAd nativeAd = new NativeAd(activity, AdConfig.facebookNativeId);
                    activity.nativeAd = nativeAd;
                    NativeAdBinder nativeAdBinder = new NativeAdBinder(this, linearLayout);
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdBinder).build());
                } else if (AdConfig.skipNativeAds) {
                    activity.loadingView.setVisibility(View.GONE);
                    activity.playButton.setVisibility(View.VISIBLE);
                }
                // Set in every success case, even before any ad has loaded; the ClickHandler gets
                // the full pair with kind 1.
                activity.playButton.setOnClickListener(new ClickHandler(entryActivity, 1, pair));
            }
        }
    }
}
