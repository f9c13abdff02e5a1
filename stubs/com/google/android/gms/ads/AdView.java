// Stand-in for Google Mobile Ads: a banner view; with no fill it never shows anything.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped here; the real AdView uses it for the banner it loads.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        // No fill, and no listener to tell.
    }
}
