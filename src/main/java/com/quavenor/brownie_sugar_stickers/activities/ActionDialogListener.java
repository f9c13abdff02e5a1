/*
 * Handles dialog button clicks, picking its action from the kind number set at construction. Kind
 * 0 dismisses a StoreRedirectDialogFragment, and kind 1 checks which of two app packages are
 * installed and opens a matching Play Store page through that fragment. Any other kind hands the
 * click to StickerPackDetailsActivity.handleDialogClick.
 */
package com.quavenor.brownie_sugar_stickers.activities;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import util.PackageUtils;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind: a StoreRedirectDialogFragment for kinds 0 and 1, and a
     * StickerPackDetailsActivity for any other kind, or the cast in onClick fails.
     */
    public final Object owner;

    public ActionDialogListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((StoreRedirectDialogFragment) this.owner).dismiss();
                return;
            case 1:
                StoreRedirectDialogFragment fragment = (StoreRedirectDialogFragment) this.owner;
                // A fragment that is no longer attached has no activity, so the click then does
                // nothing. For example, if only the second package is installed, its own details
                // page opens; if neither is installed, nothing opens.
                if (fragment.getActivity() != null) {
                    PackageManager packageManager = fragment.getActivity().getPackageManager();
                    boolean gbWhatsAppInstalled = PackageUtils.isPackageInstalled(packageManager, "com.gbwhatsapp");
                    boolean whatsAppInstalled = PackageUtils.isPackageInstalled(packageManager, "com.whatsapp");
                    if (gbWhatsAppInstalled && whatsAppInstalled) {
                        fragment.openStoreLink("https://play.google.com/store/apps/developer?id=WhatsApp+Inc.");
                        return;
                    } else if (gbWhatsAppInstalled) {
                        fragment.openStoreLink("http://play.google.com/store/apps/details?id=com.gbwhatsapp");
                        return;
                    } else if (whatsAppInstalled) {
                        fragment.openStoreLink("http://play.google.com/store/apps/details?id=com.whatsapp");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                StickerPackDetailsActivity.handleDialogClick((StickerPackDetailsActivity) this.owner, dialog, which);
                return;
        }
    }
}
