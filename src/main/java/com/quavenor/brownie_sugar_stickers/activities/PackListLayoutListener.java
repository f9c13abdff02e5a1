/*
 * Runs after every layout pass of the list and pushes the fitting preview count to the adapter,
 * which ignores unchanged values.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.view.ViewTreeObserver;

import com.quavenor.brownie_sugar_stickers.R;

/**
 * On each layout, tells the adapter how many sticker previews fit the width of the list.
 */
public final class PackListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickerPackListActivity activity;

    public PackListLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int previewSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // A width of 1080 with 200-pixel previews gives 5. Before the list is measured its width
        // is 0, so max keeps the count at 1 or more.
        activity.adapter.setPreviewCount(Math.max(activity.recyclerView.getWidth() / previewSize, 1));
    }
}
