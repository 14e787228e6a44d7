package app.callbacks;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.choice_pana_spdp;

/**
 * Submit button of choice_pana_spdp's confirm dialog.
 */
public final class ConfirmBetListener implements View.OnClickListener {
    public final choice_pana_spdp target;
    public final int caseId;
    public final AlertDialog dialog;

    public ConfirmBetListener(choice_pana_spdp target, int caseId, AlertDialog dialog) {
        this.target = target;
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Amounts are joined here from the list, while numbers arrive already joined; the dialog
        // closes before the request starts.
        BetSubmitter.submit(target, target.numbersJoined, TextUtils.join(",", target.amounts), target.sessions, target.marketName, target.game, "");
    }
}
