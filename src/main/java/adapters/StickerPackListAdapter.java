/*
 * Binds each StickerPack in stickerPacks to one inflated row. The preview strip is rebuilt on
 * every bind because rows are recycled. previewCount comes from outside through setPreviewCount,
 * and a change rebinds every row. Tapping the row opens the details screen with the whole pack as
 * a Parcelable extra. The add button asks the hosting StickerPackListActivity to add the pack, and
 * it is hidden once isWhitelisted is set.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavenor.brownie_sugar_stickers.R;
import com.quavenor.brownie_sugar_stickers.activities.StickerPackDetailsActivity;
import com.quavenor.brownie_sugar_stickers.activities.StickerPackListActivity;

import java.util.ArrayList;

import core.AdsUtil;
import core.StickerPack;
import loader.UriUtils;

/**
 * One row per sticker pack: name, publisher, the first stickers as previews and an add button.
 */
public class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be assigned before the list is shown, since getItemCount and binding read it directly.
     */
    public ArrayList<StickerPack> stickerPacks;
    public AdsUtil adsUtil;
    private int previewCount = 1;

    /** Called by PackListLayoutListener with how many previews fit a row. */
    public void setPreviewCount(int count) {
        // Only a real change rebinds, so repeated layout passes at the same width cost nothing.
        if (count != previewCount) {
            previewCount = count;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        View row = holder.itemView;
        Context context = row.getContext();
        ((TextView) row.findViewById(R.id.sticker_pack_title)).setText(pack.name);
        ((TextView) row.findViewById(R.id.sticker_pack_publisher)).setText(pack.publisher);
        LinearLayout previews = row.findViewById(R.id.sticker_previews);
        // A recycled row still holds the previews of its previous pack; without clearing, they
        // would pile up.
        previews.removeAllViews();
        int size = context.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // Shows at most previewCount stickers: with 5 fitting and a pack of 3, three previews are
        // added.
        for (int i = 0; i < Math.min(previewCount, pack.stickers.size()); i++) {
            ImageView preview = new ImageView(context);
            preview.setImageURI(UriUtils.getStickerAssetUri(pack.identifier, pack.stickers.get(i)));
            previews.addView(preview, size, size);
        }
        View addButton = row.findViewById(R.id.add_button);
        addButton.setVisibility(pack.isWhitelisted ? View.GONE : View.VISIBLE);
        // The row's context is cast to StickerPackListActivity, so this adapter works only inside
        // that screen.
        addButton.setOnClickListener(v -> ((StickerPackListActivity) context).addStickerPackToWhatsApp(pack.identifier, pack.name));
        row.setOnClickListener(v -> context.startActivity(new Intent(context, StickerPackDetailsActivity.class)
                .putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_DATA, pack)));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }
}
