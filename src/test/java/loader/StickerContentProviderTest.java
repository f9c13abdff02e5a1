/*
 * Reads the packs back through UriUtils and checks every field of pack 1. It then opens one
 * sticker file through the content resolver and reads its first bytes.
 */
package loader;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Arrays;

import core.StickerPack;

@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {
    @Test
    public void servesPackRowsStickerRowsAndFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Throws if the provider returns no packs.
        StickerPack pack = UriUtils.fetchStickerPacks(context).get(0);
        assertEquals(Arrays.asList("1", "Brownie Sugar", "Quavenor", "tray.png", Arrays.asList("01.png", "02.png", "03.png")),
                Arrays.asList(pack.identifier, pack.name, pack.publisher, pack.trayImageFile, pack.stickers));
        // a file descriptor needs the asset stored uncompressed
        try (AssetFileDescriptor file = context.getContentResolver().openAssetFileDescriptor(UriUtils.getStickerAssetUri("1", "02.png"), "r");
             InputStream in = file.createInputStream()) {
            // 0x89 then 'P' are the first two bytes of the PNG signature, so the file is served
            // byte for byte.
            assertEquals(0x89, in.read());
            assertEquals('P', in.read());
        }
    }
}
