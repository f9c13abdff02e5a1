/*
 * Answers every query by reading contents.json from the assets again and building a MatrixCursor
 * from it; nothing is cached. The first path segment picks sticker rows or pack rows, and an
 * optional second segment filters by identifier. openAssetFile maps a file Uri onto an asset path,
 * and all write operations do nothing.
 */
package loader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;

/**
 * Serves the packs of assets/contents.json: pack rows (metadata, metadata/<identifier>), sticker
 * rows (stickers/<identifier>) and the files (stickers_asset/<identifier>/<file>).
 */
public class StickerContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        // Any first segment other than stickers, metadata included, returns pack rows. An empty
        // path throws before the try, so that error is not wrapped.
        boolean stickerRows = path.get(0).equals("stickers");
        // Without a second segment every pack matches: stickers/cats yields the files of pack
        // cats, and metadata yields all packs.
        String wanted = path.size() > 1 ? path.get(1) : null;
        MatrixCursor cursor = new MatrixCursor(stickerRows ? new String[]{"sticker_file_name"}
                : new String[]{"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon"});
        try (Scanner contents = new Scanner(getContext().getAssets().open("contents.json"), "UTF-8")) {
            // The start-of-input delimiter makes next return the whole file as one token.
            JSONArray packs = new JSONObject(contents.useDelimiter("\\A").next()).getJSONArray("sticker_packs");
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                String identifier = pack.getString("identifier");
                if (wanted != null && !wanted.equals(identifier)) {
                    continue;
                }
                if (!stickerRows) {
                    cursor.addRow(new Object[]{identifier, pack.getString("name"), pack.getString("publisher"), pack.getString("tray_image_file")});
                    continue;
                }
                JSONArray stickers = pack.getJSONArray("stickers");
                for (int j = 0; j < stickers.length(); j++) {
                    cursor.addRow(new Object[]{stickers.getJSONObject(j).getString("image_file")});
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not read contents.json", e);
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        try {
            // Segment 0 is ignored: stickers_asset/cats/01.webp opens asset cats/01.webp. A Uri
            // with fewer than three segments throws.
            return getContext().getAssets().openFd(path.get(1) + "/" + path.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported, and the write methods below change nothing, so the provider is
        // read-only.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
