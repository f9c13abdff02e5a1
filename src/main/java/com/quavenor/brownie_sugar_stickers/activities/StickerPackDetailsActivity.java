/*
 * Reads the pack from the launching intent, fills the header views and shows every sticker in a
 * four-column grid. handleActionClick shows a confirmation dialog. On OK, handleDialogClick loads
 * an interstitial from the first network enabled in AdConfig. With neither network enabled, it
 * adds the pack at once through addPackAfterAd.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavenor.brownie_sugar_stickers.R;

import config.AdConfig;
import core.StickerPack;
import loader.UriUtils;

/**
 * Shows one pack (name, publisher, tray image, sticker grid) and adds it after a confirmation and
 * an interstitial ad chosen by AdConfig.
 */
public class StickerPackDetailsActivity extends BaseAddStickerPackActivity {
    /**
     * Extra key the list adapter uses when it opens this screen; both sides must use the same key.
     */
    public static final String EXTRA_STICKER_PACK_DATA = "sticker_pack";
    public View divider;
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public StickerPack stickerPack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        // The intent must carry the pack under this key, because the lines below dereference it at
        // once.
        stickerPack = getIntent().getParcelableExtra(EXTRA_STICKER_PACK_DATA);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.pack_name)).setText(stickerPack.name);
        ((TextView) findViewById(R.id.author)).setText(stickerPack.publisher);
        ((ImageView) findViewById(R.id.tray_image)).setImageURI(UriUtils.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile));
        findViewById(R.id.add_to_whatsapp_button).setOnClickListener(new DetailsActionClickListener());
        divider = findViewById(R.id.divider);
        RecyclerView recyclerView = findViewById(R.id.sticker_list);
        // Four columns, so a 30-sticker pack fills eight rows, the last one half full.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new StickerAdapter());
        recyclerView.addOnScrollListener(new ScrollIndicatorListener(0, this));
    }

    /**
     * Static and given a view, so the view's context must be this activity. One listener object is
     * passed for both buttons.
     */
    public static void handleActionClick(View view) {
        StickerPackDetailsActivity activity = (StickerPackDetailsActivity) view.getContext();
        ActionDialogListener listener = new ActionDialogListener(2, activity);
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.confirm_add_sticker_pack, activity.stickerPack.name))
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .show();
    }

    public static void handleDialogClick(StickerPackDetailsActivity activity, DialogInterface dialog, int which) {
        // Cancel, or any button other than OK, only closes the dialog.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            dialog.dismiss();
        } else if (AdConfig.useAdmob) {
            InterstitialAd.load(activity, AdConfig.admobInterstitialId, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));
        } else if (AdConfig.useFacebook) {
            // The Facebook ad is kept in a field of the activity and is created anew on every OK.
            activity.fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, AdConfig.facebookInterstitialId);
            activity.fbInterstitialAd.loadAd(activity.fbInterstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(activity)).build());
        } else {
            // With no network enabled, the pack is added without any ad.
            activity.addPackAfterAd();
        }
    }

    /** Goes on after the interstitial, shown or not: adds the pack. */
    public void addPackAfterAd() {
        // addStickerPackToWhatsApp comes from the base class and gets the same identifier and name
        // that the list screen passes.
        addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name);
    }

    /**
     * Inner and non-static, so it reads the activity's current stickerPack on every bind and
     * count.
     */
    private class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Each cell is as wide as its column and 96 dp tall: at density 2.0 that is 192
            // pixels.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (96 * getResources().getDisplayMetrics().density)));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageURI(UriUtils.getStickerAssetUri(stickerPack.identifier, stickerPack.stickers.get(position)));
        }

        @Override
        public int getItemCount() {
            return stickerPack.stickers.size();
        }
    }
}
