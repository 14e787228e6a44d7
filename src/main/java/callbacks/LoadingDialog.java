package callbacks;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A "Please wait..." dialog the user cannot cancel, shown while a request runs.
 */
public final class LoadingDialog {
    public final ProgressDialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        // Back presses and outside taps don't close it; it stays until it is dismissed in code.
        dialog.setCancelable(false);
    }

    public void display() {
        dialog.show();
    }

    /**
     * Closes the dialog if it is showing.
     */
    public void hideDialog() {
        // Calling this twice, or before display, does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
