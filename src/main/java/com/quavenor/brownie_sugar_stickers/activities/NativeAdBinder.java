/*
 * Fills the entry screen's Facebook native ad slot once the ad loads. StickerPackLoadTask creates
 * this listener with the ad-choices container. On load it reveals the play button, and if the
 * loaded ad is still the activity's current nativeAd, it inflates the ad_unit layout into
 * nativeAdLayout, puts an ad options view into the container, copies the ad's texts and registers
 * the layout for clicks.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavenor.brownie_sugar_stickers.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class NativeAdBinder implements NativeAdListener {
    public final StickerPackLoadTask owner;
    /**
     * Container that receives the ad options view; its existing children are removed first.
     */
    public final LinearLayout container;

    public NativeAdBinder(StickerPackLoadTask stickerPackLoadTask, LinearLayout linearLayout) {
        this.owner = stickerPackLoadTask;
        this.container = linearLayout;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        StickerPackLoadTask stickerPackLoadTask = this.owner;
        stickerPackLoadTask.activity.loadingView.setVisibility(View.GONE);
        stickerPackLoadTask.activity.playButton.setVisibility(View.VISIBLE);
        EntryActivity entryActivity = stickerPackLoadTask.activity;
        NativeAd nativeAd = entryActivity.nativeAd;
        // An ad other than the one stored in the activity, such as one from an older request, is
        // not bound; only the view changes above apply.
        if (nativeAd != null && nativeAd == ad) {
            NativeAdLayout nativeAdLayout = entryActivity.nativeAdLayout;
            LinearLayout linearLayout = this.container;
            // Drops any earlier view registration before the new layout is bound.
            nativeAd.unregisterView();
            // The layout is inflated without attaching and then added by hand, so nativeAdLayout
            // gains one more child each time this runs.
            LinearLayout linearLayout2 = (LinearLayout) LayoutInflater.from(entryActivity).inflate(R.layout.ad_unit, nativeAdLayout, false);
            nativeAdLayout.addView(linearLayout2);
            AdOptionsView adOptionsView = new AdOptionsView(entryActivity, nativeAd, nativeAdLayout);
            // A failure while swapping in the options view is only logged, and the rest of the ad
            // is still bound.
            try {
                linearLayout.removeAllViews();
                linearLayout.addView(adOptionsView, 0);
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
            MediaView mediaView = (MediaView) linearLayout2.findViewById(R.id.native_ad_icon);
            TextView textView = (TextView) linearLayout2.findViewById(R.id.native_ad_title);
            MediaView mediaView2 = (MediaView) linearLayout2.findViewById(R.id.native_ad_media);
            TextView textView2 = (TextView) linearLayout2.findViewById(R.id.native_ad_social_context);
            TextView textView3 = (TextView) linearLayout2.findViewById(R.id.native_ad_body);
            TextView textView4 = (TextView) linearLayout2.findViewById(R.id.native_ad_sponsored_label);
            Button button = (Button) linearLayout2.findViewById(R.id.native_ad_call_to_action);
            // The title view shows the advertiser name.
            textView.setText(nativeAd.getAdvertiserName());
            textView3.setText(nativeAd.getAdBodyText());
            textView2.setText(nativeAd.getAdSocialContext());
            // Without a call to action the button is invisible but keeps its space.
            button.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
            button.setText(nativeAd.getAdCallToAction());
            textView4.setText(nativeAd.getSponsoredTranslation());
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(textView);
            arrayList.add(button);
            // The second argument is the main media view and the third is the icon; only the title
            // and the call-to-action button respond to clicks.
            nativeAd.registerViewForInteraction(linearLayout2, mediaView2, mediaView, arrayList);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
