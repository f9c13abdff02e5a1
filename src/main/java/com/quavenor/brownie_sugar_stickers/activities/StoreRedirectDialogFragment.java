/*
 * Shows the generic add-failed message with two buttons. OK dismisses the dialog, and the
 * more-packs button looks up two installed app packages and opens a Play Store page through
 * openStoreLink.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavenor.brownie_sugar_stickers.R;

public final class StoreRedirectDialogFragment extends DialogFragment {
    public void openStoreLink(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        // Limits the view intent to the Play Store package; if that app is not installed,
        // startActivity throws and a toast is shown instead.
        intent.setPackage("com.android.vending");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.message_google_play_services_still_not_installed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.message_error_adding_sticker_packs_generic);
        builder.setCancelable(true);
        // Kinds 0 and 1 select the dismiss and store actions in ActionDialogListener.
        ActionDialogListener dismissListener = new ActionDialogListener(0, this);
        builder.setPositiveButton(android.R.string.ok, dismissListener);
        ActionDialogListener storeListener = new ActionDialogListener(1, this);
        builder.setNegativeButton(R.string.label_more_sticker_packs, storeListener);
        return builder.create();
    }
}
