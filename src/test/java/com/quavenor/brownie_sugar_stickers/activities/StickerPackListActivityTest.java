/*
 * Tests the pack list screen with two packs from the intent: pack 1 has ten stickers and pack 2
 * has three. The tests cover the title, row texts and banner, row clicks, the drawer and its rate
 * item, hiding the add button for a pack that the WhatsApp check reports as added, how many
 * previews fit a row, and the exit dialog. start idles for a second after setup so that delayed
 * work has run before any assertion.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.quavenor.brownie_sugar_stickers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import core.StickerPack;
import dialogs.ExitDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerPackListActivityTest {
    /** WhatsApp's whitelist check: pack "1" is added, any other is not. */
    public static class WhitelistProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            // Only the identifier query parameter is read; the cursor has one column, "result",
            // and one row.
            cursor.addRow(new Object[]{"1".equals(uri.getQueryParameter("identifier")) ? 1 : 0});
            return cursor;
        }
        /**
         * onCreate returns true so the provider counts as started; the other operations are never
         * used and return empty values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static StickerPackListActivity start() {
        ArrayList<StickerPack> packs = new ArrayList<>();
        // The sticker counts are chosen so the fit test can tell them apart: pack 1 has ten
        // stickers, more than pack 2's three.
        packs.add(new StickerPack("1", "Brownies", "Quavenor", "tray.png", Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j")));
        packs.add(new StickerPack("2", "Fudge", "Baker", "tray.png", Arrays.asList("a", "b", "c")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerPackListActivity.class).putParcelableArrayListExtra("sticker_pack_list", packs);
        StickerPackListActivity activity = Robolectric.buildActivity(StickerPackListActivity.class, intent).setup().get();
        // Advances the main looper's clock by one second, running work posted with a delay up to
        // then as well as pending work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static View row(StickerPackListActivity activity, int position, int id) {
        // Gives null for a row that is not laid out, and this line then throws.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listShowsTitleRowsAndBanner() {
        StickerPackListActivity activity = start();
        assertEquals("Sticker packs", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Fudge", ((TextView) row(activity, 1, R.id.sticker_pack_title)).getText().toString());
        assertEquals("Baker", ((TextView) row(activity, 1, R.id.sticker_pack_publisher)).getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1, R.id.add_button).getVisibility());
        // The navigation drawer's ad container holds an AdMob AdView as its first child.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adContainer_nav)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        row(activity, 1, R.id.add_button).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        ((View) row(activity, 1, R.id.sticker_pack_title).getParent()).performClick();
        // The parent of the title view is the row container, and clicking it opens the details
        // screen with pack 2.
        StickerPack opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_DATA);
        assertEquals("2", opened.identifier);
    }

    /** Runs a second of frames; the drawer slides only while it is drawn. */
    private static void frames(StickerPackListActivity activity) {
        // Sixty 16 ms steps advance the clock about 960 ms and draw one frame at each step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void homeOpensDrawerAndItsItemOpensStorePage() {
        StickerPackListActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        frames(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // performIdentifierAction sends the rate item through the navigation menu's selection
        // handling, as a tap would.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quavenor.brownie_sugar_stickers", intent.getDataString());
        frames(activity);
        // The drawer has closed again after the rate item was handled.
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void resumeTaskHidesAddButtonOfPackAddedToWhatsApp() {
        // WhatsApp's whitelist check is answered by the provider above. The installed com.whatsapp
        // package lets the check run, and the inline executor lets the resume task finish during
        // start.
        Robolectric.setupContentProvider(WhitelistProvider.class, "com.whatsapp.provider.sticker_whitelist_check");
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        StickerPackListActivity activity = start();
        // Pack 1 is reported as added, so its add button is gone; pack 2 keeps its button.
        assertEquals(View.GONE, row(activity, 0, R.id.add_button).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1, R.id.add_button).getVisibility());
    }

    @Test
    public void layoutListenerFitsPreviewsToWidth() {
        StickerPackListActivity activity = start();
        // Integer division of the list width by the preview size; a 480-pixel list with 64-pixel
        // previews would give 7.
        int fit = activity.recyclerView.getWidth() / activity.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // The fit must be above 3 so that row 0's count can differ from row 1's three previews.
        assertTrue(fit > 3);
        assertEquals(fit, ((ViewGroup) row(activity, 0, R.id.sticker_previews)).getChildCount());
        assertEquals(3, ((ViewGroup) row(activity, 1, R.id.sticker_previews)).getChildCount());
    }

    @Test
    public void backAsksBeforeLeaving() {
        StickerPackListActivity activity = start();
        // Back opens an ExitDialog instead of finishing the activity.
        activity.onBackPressed();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_no).performClick();
        // The no button closes only the dialog, and the activity keeps running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
