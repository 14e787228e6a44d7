package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes its dialog; the case number only tells the callers apart.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int caseId;

    public DialogCloseListener(AlertDialog dialog, int caseId) {
        this.dialog = dialog;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View v) {
        // Every case does the same thing: dismiss.
        dialog.dismiss();
    }
}
