/*
 * Exercises the pack details screen for a 30-sticker pack. It checks the header texts and the
 * list, the add flow through its confirm dialog and each ad path up to the WhatsApp chooser, how
 * add results are handled, and the store redirect dialog. launch stores the activity in the field
 * that the helpers read, so each test calls it first. The Facebook ad classes post their no-fill
 * error to the main looper, which is why the helpers idle after a click.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavenor.brownie_sugar_stickers.R;

import config.AdConfig;
import core.StickerPack;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickerPackDetailsActivityTest {
    /**
     * Null until launch runs; addedPackId, clickAddThen and install all read it.
     */
    private StickerPackDetailsActivity activity;

    private StickerPackDetailsActivity launch() {
        List<String> stickers = new ArrayList<>();
        // Builds the names "0.webp" to "29.webp". Thirty is the top of the 3-to-30 range that
        // PackValidatorTest checks.
        for (int i = 0; i < 30; i++) stickers.add(i + ".webp");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerPackDetailsActivity.class)
                .putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_DATA, new StickerPack("1", "Brownies", "Quavenor", "tray.png", stickers));
        activity = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pack id of the ENABLE_STICKER_PACK intent inside the chooser started for result. */
    private String addedPackId() {
        // Each call takes the next queued start-for-result off the queue, so it only passes if a
        // new chooser was started since the last check; with none queued this line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser carries the actual add request as its EXTRA_INTENT.
        Intent add = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("com.exampledev.brownie_sugar_stickers.stickercontentprovider", add.getStringExtra("sticker_pack_authority"));
        assertEquals("Brownies", add.getStringExtra("sticker_pack_name"));
        return add.getStringExtra("sticker_pack_id");
    }

    private void clickAddThen(int button) {
        // The button opens a confirm dialog, and the latest dialog is the one it just showed.
        activity.findViewById(R.id.add_to_whatsapp_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling delivers ad results posted to the main looper, such as a no-fill error, so the
        // add flow can go on to the chooser.
        idle();
    }

    @After
    public void resetAds() {
        AdConfig.useAdmob = true;
        AdConfig.useFacebook = false;
    }

    @Test
    public void showsPackAndDividerOnceScrolled() {
        launch();
        assertEquals("Brownies", ((TextView) activity.findViewById(R.id.pack_name)).getText().toString());
        assertEquals("Quavenor", ((TextView) activity.findViewById(R.id.author)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.sticker_list);
        assertEquals(30, list.getAdapter().getItemCount());
        // The divider stays hidden while the list is at its top and shows after a 300-pixel
        // scroll.
        assertEquals(View.INVISIBLE, activity.divider.getVisibility());
        list.scrollBy(0, 300);
        assertEquals(View.VISIBLE, activity.divider.getVisibility());
    }

    @Test
    public void addGoesThroughEachAdEndingToTheChooser() {
        launch();
        // Cancelling the dialog starts nothing.
        clickAddThen(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        clickAddThen(DialogInterface.BUTTON_POSITIVE); // AdMob answers no fill
        assertEquals("1", addedPackId());

        // The anonymous ad below can only write to an effectively final local, so a one-element
        // array holds the callback it receives.
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        // The fake ad keeps the callback it is given and shows nothing, so the test fires the
        // callback events by hand.
        new InterstitialLoadCallback(activity).onAdLoaded(new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }

            public void show(Activity a) {
            }
        });
        shown[0].onAdShowedFullScreenContent();
        // Once the ad is shown, the activity's reference to it is cleared.
        assertNull(activity.mInterstitialAd);
        shown[0].onAdDismissedFullScreenContent();
        // Both dismissing the ad and failing to show it go on to the chooser.
        assertEquals("1", addedPackId());
        shown[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertEquals("1", addedPackId());

        AdConfig.useAdmob = false;
        AdConfig.useFacebook = true;
        // With the Facebook flags set, the no-fill error arrives during clickAddThen's idle and
        // the add still reaches the chooser.
        clickAddThen(DialogInterface.BUTTON_POSITIVE); // Facebook answers no fill
        assertEquals("1", addedPackId());
        new FacebookInterstitialListener(activity).onInterstitialDismissed(activity.fbInterstitialAd);
        assertEquals("1", addedPackId());

        AdConfig.useFacebook = false;
        // With both networks off, the add goes straight to the chooser.
        clickAddThen(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", addedPackId());
    }

    @Test
    public void resultsOfTheAdd() {
        launch();
        // After this, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the add fails and a toast shows instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.addPackAfterAd();
        assertEquals(activity.getString(R.string.message_error_adding_sticker_packs_generic), ShadowToast.getTextOfLatestToast());

        // Request code 200 comes back cancelled with a validation_error extra, and the activity
        // logs the reason under the tag AddStickerPackActivity.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "no tray"));
        assertEquals("Validation failed:no tray", ShadowLog.getLogsForTag("AddStickerPackActivity").get(0).msg);
        // A cancel with no data shows the store redirect dialog. It is added through the fragment
        // manager, so the looper has to idle before it can be found.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added") instanceof StoreRedirectDialogFragment);
    }

    @Test
    public void storeRedirectDialog() {
        launch();
        activity.onActivityResult(200, Activity.RESULT_CANCELED, null);
        idle();
        StoreRedirectDialogFragment fragment = (StoreRedirectDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added");
        ActionDialogListener more = new ActionDialogListener(1, fragment);
        // With no WhatsApp package installed, this button starts nothing.
        more.onClick(fragment.getDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Once com.whatsapp is installed, the button opens its Play Store details page in the
        // com.android.vending app.
        install("com.whatsapp");
        more.onClick(fragment.getDialog(), DialogInterface.BUTTON_NEGATIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.whatsapp", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // With com.gbwhatsapp installed too, the button opens the developer page instead.
        install("com.gbwhatsapp");
        more.onClick(fragment.getDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("https://play.google.com/store/apps/developer?id=WhatsApp+Inc.", shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        more.onClick(fragment.getDialog(), DialogInterface.BUTTON_NEGATIVE);
        // Once no activity resolves the store intent, the button shows a toast instead.
        assertEquals(activity.getString(R.string.message_google_play_services_still_not_installed), ShadowToast.getTextOfLatestToast());

        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button dismisses the dialog, and after an idle the fragment is gone.
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sticker_pack_not_added"));
    }

    /**
     * Adds the package to Robolectric's package manager, so installed-package checks find it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }
}
