/*
 * Builds provider Uris under AUTHORITY. It reads all packs back with one metadata query plus one
 * stickers query per pack, and each query makes the provider reread contents.json.
 */
package loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import core.StickerPack;

/**
 * The sticker provider's Uris, and the packs read back through it.
 */
public class UriUtils {
    /**
     * Must equal the authority the provider is registered under; the list task also sends it to
     * the messaging apps.
     */
    public static final String AUTHORITY = "com.exampledev.brownie_sugar_stickers.stickercontentprovider";

    public static Uri getStickerAssetUri(String identifier, String fileName) {
        return uri("stickers_asset", identifier, fileName);
    }

    public static ArrayList<StickerPack> fetchStickerPacks(Context context) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<StickerPack> packs = new ArrayList<>();
        // columns in the provider's order: identifier, name, publisher, tray image; file name
        try (Cursor cursor = resolver.query(uri("metadata"), null, null, null, null)) {
            while (cursor.moveToNext()) {
                ArrayList<String> stickers = new ArrayList<>();
                try (Cursor rows = resolver.query(uri("stickers", cursor.getString(0)), null, null, null, null)) {
                    while (rows.moveToNext()) {
                        stickers.add(rows.getString(0));
                    }
                }
                // isWhitelisted stays false here; StickerPackListTask sets it later.
                packs.add(new StickerPack(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), stickers));
            }
        }
        return packs;
    }

    private static Uri uri(String... segments) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(AUTHORITY);
        for (String segment : segments) {
            // appendPath encodes each segment, so a name containing a slash stays one segment.
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
