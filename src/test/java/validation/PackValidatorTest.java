/*
 * Starts from a valid pack and breaks one rule at a time. Each broken pack must throw an
 * IllegalStateException with an exact message, which names the pack id once the id is known.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import core.StickerPack;

@RunWith(RobolectricTestRunner.class)
public class PackValidatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertRejected(String message, StickerPack pack) {
        // assertThrows fails if validate throws nothing or throws another type, and it returns the
        // exception so its message can be compared.
        assertEquals(message, assertThrows(IllegalStateException.class, () -> PackValidator.validate(context, pack)).getMessage());
    }

    @Test
    public void rejectsPacksThatBreakARule() {
        List<String> three = Arrays.asList("01.png", "02.png", "03.png");
        // The valid baseline: three files that exist, so nothing is thrown.
        PackValidator.validate(context, new StickerPack("1", "n", "p", "tray.png", three));
        // With an empty identifier, the message cannot name the pack.
        assertRejected("sticker pack identifier is empty", new StickerPack("", "n", "p", "tray.png", three));
        // A null name and an empty publisher both give the same "is empty" message.
        assertRejected("name is empty, pack 1", new StickerPack("1", null, "p", "tray.png", three));
        assertRejected("publisher is empty, pack 1", new StickerPack("1", "n", "", "tray.png", three));
        assertRejected("tray image is empty, pack 1", new StickerPack("1", "n", "p", null, three));
        // Two and thirty-one stickers lie just outside the 3-to-30 range.
        assertRejected("2 stickers, 3 to 30 needed, pack 1", new StickerPack("1", "n", "p", "tray.png", three.subList(0, 2)));
        assertRejected("31 stickers, 3 to 30 needed, pack 1", new StickerPack("1", "n", "p", "tray.png", Collections.nCopies(31, "01.png")));
        // The count is fine here, but 04.png cannot be opened, so the file check fails.
        assertRejected("cannot open 04.png, pack 1", new StickerPack("1", "n", "p", "tray.png", Arrays.asList("01.png", "02.png", "04.png")));
    }
}
