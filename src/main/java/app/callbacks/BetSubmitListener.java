package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.SpMotor;

/**
 * Submit button of a bet confirm dialog: case 0 submits AllinOne's bets, any other case (9)
 * SpMotor's.
 */
public final class BetSubmitListener implements View.OnClickListener {
    public final Object target;
    public final AlertDialog dialog;
    public final int caseId;

    public BetSubmitListener(Object target, AlertDialog dialog, int caseId) {
        this.target = target;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View v) {
        // The dialog closes before the request starts, so it is gone even if the submit fails.
        dialog.dismiss();
        switch (caseId) {
            case 0: {
                AllinOne allinOne = (AllinOne) target;
                BetSubmitter.submit(allinOne, allinOne.numbersJoined, allinOne.amountsJoined, allinOne.sessions, allinOne.market, allinOne.game, "");
                break;
            }
            // Every caseId other than 0 lands here, so target must then be a SpMotor or the cast
            // throws ClassCastException.
            default: {
                SpMotor spMotor = (SpMotor) target;
                BetSubmitter.submit(spMotor, spMotor.numbersJoined, spMotor.amountsJoined, spMotor.sessions, spMotor.market, spMotor.game, "");
                break;
            }
        }
    }
}
