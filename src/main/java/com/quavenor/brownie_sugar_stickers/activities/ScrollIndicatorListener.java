/*
 * Keeps the details screen divider in step with the list's scroll position, checking it both while
 * the list scrolls and when the scroll state changes.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0 toggles the details screen divider; any other kind does nothing (RecyclerView runs its
 * own FastScroller).
 */
public final class ScrollIndicatorListener extends RecyclerView.OnScrollListener
{
    public final int kind;
    /**
     * Must be a StickerPackDetailsActivity when kind is 0; it is not read for other kinds.
     */
    public final Object owner;

    public ScrollIndicatorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0:
                // A null divider field is skipped, so nothing changes.
                if (((StickerPackDetailsActivity) this.owner).divider != null) {
                    // The divider shows only while the list is scrolled away from the top. An
                    // offset of 40 pixels gives VISIBLE, and back at 0 gives INVISIBLE, which
                    // keeps its layout space.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.VISIBLE);
                    } else {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.INVISIBLE);
                    }
                }
            default:
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0:
                if (((StickerPackDetailsActivity) this.owner).divider != null) {
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.VISIBLE);
                    } else {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            default:
        }
    }
}
