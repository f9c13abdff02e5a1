package com.quavenor.brownie_sugar_stickers.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentHostCallback;

import com.quavenor.brownie_sugar_stickers.R;

public final class StoreRedirectDialogFragment extends DialogFragment {
    /**
     * Limited to the com.android.vending package so only that app can handle the link; if it is
     * absent, a toast is shown instead.
     */
    public void openStoreLink(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        intent.setPackage("com.android.vending");
        try {
            FragmentHostCallback host = this.s;
            if (host != null) {
                host.b.startActivity(intent, null);
            } else {
                // Not caught here: calling this while detached throws.
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(g(), (int) R.string.message_google_play_services_still_not_installed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final Dialog L() {
        com.facebook.imageformat.d_2 builder = new com.facebook.imageformat.d_2(g());
        AlertController.AlertParams params = (AlertController.AlertParams) builder.b;
        params.f = params.a.getText(R.string.message_error_adding_sticker_packs_generic);
        params.k = true;
        ActionDialogListener dismissListener = new ActionDialogListener(0, this);
        params.g = params.a.getText(17039370);
        params.h = dismissListener;
        ActionDialogListener storeListener = new ActionDialogListener(1, this);
        params.i = params.a.getText(R.string.label_more_sticker_packs);
        params.j = storeListener;
        return builder.n();
    }
}
