/*
 * Handles a button click in an AlertDialog shown by one of several screens. The action code says
 * what kind of object target is and what happens next, and every branch dismisses the dialog
 * first. Codes 0, 2, 3, 4, 6 and 7 and the default branch open LockScreen through that screen's
 * lockScreenLauncher. Codes 1 and 5 join the screen's numbers and amounts into comma-separated
 * strings and pass them to BetSubmitter.submit. A target of the wrong class for its code fails the
 * cast with a ClassCastException at click time.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.transactions;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    /**
     * Declared as Object and cast per action, so the creator must pair each code with the matching
     * screen or listener.
     */
    public final Object target;

    public DialogClickListener(Object target, AlertDialog alertDialog, int action) {
        this.action = action;
        this.target = target;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        switch (action) {
            case 0: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                dialog.dismiss();
                intent = new Intent(delhiJodiMarkets, LockScreen.class);
                delhiJodiMarkets.lockScreenLauncher.launch(intent);
                break;
            }
            case 1: {
                // Here target is the SpDpTp submit click listener, not the activity itself; the
                // activity is reached through its outer field.
                SpDpTp.SubmitClickListener submitListener = (SpDpTp.SubmitClickListener) target;
                dialog.dismiss();
                SpDpTp spDpTp = submitListener.outer;
                // Numbers [12, 34] with amounts [10, 20] give "12,34" and "10,20". Only the
                // numbers string is stored back on the activity.
                spDpTp.numbersText = TextUtils.join(",", spDpTp.numbers);
                String join = TextUtils.join(",", spDpTp.amounts);
                // This branch sends betTypes with "yes" as the last argument, while case 5 sends
                // sessions with an empty string.
                BetSubmitter.submit(spDpTp, spDpTp.numbersText, join, spDpTp.betTypes, spDpTp.market, spDpTp.game, "yes");
                break;
            }
            case 2: {
                Wallet wallet = (Wallet) target;
                dialog.dismiss();
                intent = new Intent(wallet, LockScreen.class);
                wallet.lockScreenLauncher.launch(intent);
                break;
            }
            case 3: {
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                dialog.dismiss();
                intent = new Intent(withdrawDetails, LockScreen.class);
                withdrawDetails.lockScreenLauncher.launch(intent);
                break;
            }
            case 4: {
                charts charts = (charts) target;
                dialog.dismiss();
                intent = new Intent(charts, LockScreen.class);
                charts.lockScreenLauncher.launch(intent);
                break;
            }
            case 5: {
                digit_based_jodi digit_based_jodi = (digit_based_jodi) target;
                dialog.dismiss();
                digit_based_jodi.numbersText = TextUtils.join(",", digit_based_jodi.numbers);
                String join2 = TextUtils.join(",", digit_based_jodi.amounts);
                BetSubmitter.submit(digit_based_jodi, digit_based_jodi.numbersText, join2, digit_based_jodi.sessions, digit_based_jodi.market, digit_based_jodi.game, "");
                break;
            }
            case 6: {
                games games = (games) target;
                dialog.dismiss();
                intent = new Intent(games, LockScreen.class);
                games.lockScreenLauncher.launch(intent);
                break;
            }
            case 7: {
                starline_timings starline_timings = (starline_timings) target;
                dialog.dismiss();
                intent = new Intent(starline_timings, LockScreen.class);
                starline_timings.lockScreenLauncher.launch(intent);
                break;
            }
            // Covers action 8 and any other unmatched code, so target must then be a transactions
            // screen.
            default: {
                transactions transactions = (transactions) target;
                dialog.dismiss();
                intent = new Intent(transactions, LockScreen.class);
                transactions.lockScreenLauncher.launch(intent);
                break;
            }
        }
    }
}
