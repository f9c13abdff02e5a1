/*
 * Holds the entry activity, a kind number and a pair of a string and the loaded packs. onClick
 * acts on kind 1 by passing pair.second through the Intent.
 */
package handlers;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.quavenor.brownie_sugar_stickers.activities.EntryActivity;
import com.quavenor.brownie_sugar_stickers.activities.StickerPackListActivity;

import java.util.ArrayList;

import core.StickerPack;

/** Kind 1, the play button: opens the pack list with the loaded packs, closing the entry screen. */
public final class ClickHandler implements View.OnClickListener {
    public final EntryActivity activity;
    /**
     * Any kind other than 1 makes a click do nothing.
     */
    public final int kind;
    public final Pair<String, ArrayList<StickerPack>> pair;

    public ClickHandler(EntryActivity activity, int kind, Pair<String, ArrayList<StickerPack>> pair) {
        this.activity = activity;
        this.kind = kind;
        this.pair = pair;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Intent intent = new Intent(activity, StickerPackListActivity.class);
            // The receiving screen must read the same key. Every StickerPack in the list goes
            // through writeToParcel.
            intent.putParcelableArrayListExtra("sticker_pack_list", pair.second);
            activity.startActivity(intent);
            // Finishing here means Back from the list does not return to this entry screen.
            activity.finish();
        }
    }
}
