/*
 * Runs on a background thread with the packs passed to execute. For every pack it queries each
 * installed app's whitelist provider and writes the answer into the pack itself. onPostExecute
 * only notifies the adapter, so the packs must be the same objects the adapter's list holds.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import core.StickerPack;
import loader.UriUtils;
import util.PackageUtils;

/**
 * Asks the installed messaging apps whether each pack is added (it is when every installed one
 * has it, and none installed means not added), then refreshes the rows.
 */
public final class StickerPackListTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
    /**
     * Weak, so an unfinished task does not keep a closed screen alive. A cleared reference makes
     * every app count as not installed.
     */
    private final WeakReference<StickerPackListActivity> activityRef;

    public StickerPackListTask(StickerPackListActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected List<StickerPack> doInBackground(StickerPack... packs) {
        Context context = activityRef.get();
        for (StickerPack pack : packs) {
            boolean added = false;
            for (String app : new String[]{"com.whatsapp", "com.gbwhatsapp"}) {
                if (context != null && PackageUtils.isPackageInstalled(context.getPackageManager(), app)) {
                    Uri uri = Uri.parse("content://" + app + ".provider.sticker_whitelist_check/is_whitelisted").buildUpon()
                            .appendQueryParameter("authority", UriUtils.AUTHORITY)
                            .appendQueryParameter("identifier", pack.identifier).build();
                    try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                        // A null or empty cursor means not added; a cursor without a result column
                        // throws.
                        added = cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
                    }
                    // Stops at the first installed app that lacks the pack, so two installed apps
                    // answering 1 and 0 give false.
                    if (!added) {
                        break;
                    }
                }
            }
            pack.isWhitelisted = added;
        }
        return Arrays.asList(packs);
    }

    @Override
    protected void onPostExecute(List<StickerPack> packs) {
        StickerPackListActivity activity = activityRef.get();
        if (activity != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
