/*
 * Gives sticker screens a shared way to hand a pack to the sticker host app and to react to its
 * answer. addStickerPackToWhatsApp sends the enable intent through a chooser with request code
 * ADD_PACK. onActivityResult acts only on that code, either logging a validation error or offering
 * the store dialog when the request was cancelled.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quavenor.brownie_sugar_stickers.R;

public abstract class BaseAddStickerPackActivity extends BaseAppCompatActivity {
    /**
     * Request code that links the chooser launch to its result in onActivityResult.
     */
    private static final int ADD_PACK = 200;
    private static final String TAG = "AddStickerPackActivity";

    /**
     * Add a sticker pack to WhatsApp using the ENABLE_STICKER_PACK Intent
     */
    public void addStickerPackToWhatsApp(String identifier, String stickerPackName) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", "com.exampledev.brownie_sugar_stickers.stickercontentprovider");
        intent.putExtra("sticker_pack_name", stickerPackName);
        // If no app can take the intent, starting the chooser throws, and a toast is shown
        // instead.
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.title_activity_sticker_packs_intent_description)), ADD_PACK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.message_error_adding_sticker_packs_generic, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {
            // Only a cancelled result is handled, and any other result code leaves the screen as
            // it is. A cancel with extras may carry a validation_error text, which is only logged,
            // while a cancel with no data at all opens StoreRedirectDialogFragment.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String message = data.getStringExtra("validation_error");
                    if (message != null) {
                        Log.e(TAG, "Validation failed:" + message);
                    }
                } else {
                    DialogFragment fragment = new StoreRedirectDialogFragment();
                    final FragmentManager fm = getSupportFragmentManager();
                    fragment.show(fm, "sticker_pack_not_added");
                }
            }
        }
    }
}
