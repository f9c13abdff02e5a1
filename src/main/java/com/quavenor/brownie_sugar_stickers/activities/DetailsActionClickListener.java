/*
 * Passes each click, with only the clicked view, to StickerPackDetailsActivity.handleActionClick.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.view.View;

public final class DetailsActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        StickerPackDetailsActivity.handleActionClick(view);
    }
}
