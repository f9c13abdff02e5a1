/*
 * Shows the exit_dialog layout with two buttons. Yes closes this dialog and finishes the owning
 * activity; no only closes the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.quavenor.brownie_sugar_stickers.R;

/**
 * Asks whether to leave: yes closes the activity, no keeps it.
 */
public class ExitDialog extends Dialog {
    public Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog);
        findViewById(R.id.exit_yes).setOnClickListener(v -> {
            // Dismissing before finish keeps the dialog from outliving its activity's window.
            dismiss();
            activity.finish();
        });
        findViewById(R.id.exit_no).setOnClickListener(v -> dismiss());
    }
}
