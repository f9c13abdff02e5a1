/*
 * Covers the entry screen: packs load into a play button, a failing provider gives an error text,
 * play opens the pack list, and ad callbacks reveal the button. launch makes background work run
 * inline and then idles, so every test sees the load finished. The tests change the static
 * AdConfig flags, and the After method sets them back.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.quavenor.brownie_sugar_stickers.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import config.AdConfig;
import core.StickerPack;
import loader.StickerContentProvider;
import loader.UriUtils;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    /**
     * Every file open fails, so the load stops at the first file it checks; the test expects that
     * to be pack 1's tray image.
     */
    public static class MissingFilesProvider extends StickerContentProvider {
        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException(uri.toString());
        }
    }

    /**
     * The flags are static and stay set across tests in the same run, so they are put back to
     * AdMob on and Facebook off after each test.
     */
    @After
    public void restoreAdConfig() {
        AdConfig.useAdmob = true;
        AdConfig.useFacebook = false;
    }

    private EntryActivity launch() {
        // This is set before the build so the load task's background step runs on this thread
        // during setup, and the idle then delivers what it posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loadsPacksThenShowsPlayButton() {
        // the AdMob stand-in answers no fill, so BannerAdListener reveals the button
        assertEquals(View.VISIBLE, launch().playButton.getVisibility());
    }

    @Test
    public void invalidPackShowsErrorMessage() {
        // Registered under the app's authority, so the resolver sends this test's file opens to
        // the failing provider.
        Robolectric.setupContentProvider(MissingFilesProvider.class, UriUtils.AUTHORITY);
        EntryActivity activity = launch();
        // The message names the file that failed and the pack id.
        assertEquals("Error: cannot open tray.png, pack 1", ((TextView) activity.findViewById(R.id.error_message)).getText().toString());
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertEquals(View.GONE, activity.playButton.getVisibility());
    }

    @Test
    public void playButtonOpensPackList() {
        EntryActivity activity = launch();
        activity.playButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerPackListActivity.class.getName(), next.getComponent().getClassName());
        // The pack list travels as a parcelable list under "sticker_pack_list"; its first pack has
        // identifier "1".
        assertEquals("1", next.<StickerPack>getParcelableArrayListExtra("sticker_pack_list").get(0).identifier);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedAdsAreShownAndRevealPlayButton() {
        EntryActivity activity = launch();
        StickerPackLoadTask task = new StickerPackLoadTask(activity, activity);
        // Hiding the button first means the assertion below can only pass if the ad callback shows
        // it again.
        activity.playButton.setVisibility(View.GONE);
        new AdmobNativeAdListener(task).onNativeAdLoaded(new NativeAd() {
            @Override
            public String getHeadline() {
                return "Ad";
            }
        });
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        // The loaded ad ends up as the only child of adFrame.
        assertEquals(1, activity.adFrame.getChildCount());

        AdConfig.useAdmob = false;
        AdConfig.useFacebook = true;
        activity.playButton.setVisibility(View.GONE);
        // The post-load step runs again, now under the Facebook flags, with a null first value and
        // an empty pack list.
        task.onPostExecute(new Pair<>(null, new ArrayList<>()));
        LinearLayout choices = activity.findViewById(R.id.ad_choices_container);
        new NativeAdBinder(task, choices).onAdLoaded(activity.nativeAd);
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        // Binding adds exactly one view to the choices container.
        assertEquals(1, choices.getChildCount());
        // bound into ad_unit: the ad has no call to action, so its button is hidden
        assertEquals(View.INVISIBLE, activity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }
}
