/*
 * validate checks the text fields, then the sticker count, then opens every file through the
 * provider. It throws IllegalStateException at the first failure.
 */
package validation;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;

import core.StickerPack;
import loader.UriUtils;

/**
 * Checks a pack before it is offered; the exception's message is what the entry screen shows.
 */
public class PackValidator {
    public static void validate(Context context, StickerPack pack) {
        // isEmpty is true for both null and empty strings, so either one fails here.
        if (TextUtils.isEmpty(pack.identifier)) {
            throw new IllegalStateException("sticker pack identifier is empty");
        }
        if (TextUtils.isEmpty(pack.name)) {
            throw new IllegalStateException("name is empty, pack " + pack.identifier);
        }
        if (TextUtils.isEmpty(pack.publisher)) {
            throw new IllegalStateException("publisher is empty, pack " + pack.identifier);
        }
        if (TextUtils.isEmpty(pack.trayImageFile)) {
            throw new IllegalStateException("tray image is empty, pack " + pack.identifier);
        }
        // Two stickers fail with "2 stickers, 3 to 30 needed, pack cats"; 3 and 30 both pass.
        if (pack.stickers.size() < 3 || pack.stickers.size() > 30) {
            throw new IllegalStateException(pack.stickers.size() + " stickers, 3 to 30 needed, pack " + pack.identifier);
        }
        open(context, pack.identifier, pack.trayImageFile);
        for (String fileName : pack.stickers) {
            open(context, pack.identifier, fileName);
        }
    }

    private static void open(Context context, String identifier, String fileName) {
        // The empty try body only proves the file opens, and closes it at once. A file that cannot
        // be opened is wrapped with the pack's identifier.
        try (AssetFileDescriptor file = context.getContentResolver().openAssetFileDescriptor(UriUtils.getStickerAssetUri(identifier, fileName), "r")) {
        } catch (IOException e) {
            throw new IllegalStateException("cannot open " + fileName + ", pack " + identifier, e);
        }
    }
}
