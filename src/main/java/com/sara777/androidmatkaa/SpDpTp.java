package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.callbacks.ActivityUtils;
import app.callbacks.ViewUtils;
import app.callbacks.AppUtils;
import app.callbacks.BetConfirmAdapter;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogCloseListener;

/**
 * Bets one valid SP/DP/TP pana at a time (add button); its SubmitClickListener confirms them and
 * DialogClickListener 1 submits.
 */
public final class SpDpTp extends BetScreen {
    /** The bets' sessions: the same list as {@link #sessions}. */
    public ArrayList<String> betTypes = sessions;
    public String numbersText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the allinone layout with AllinOne, but the add button calls addBet directly.
        bind(R.layout.allinone);
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
    }

    /** With bets, shows the bet_confirm dialog (submit: DialogClickListener 1), or the error dialog on too little balance. */
    public final class SubmitClickListener implements View.OnClickListener {
        /**
         * Explicit reference to the enclosing screen, used as the Context for the dialogs.
         */
        public final SpDpTp outer = SpDpTp.this;

        @Override
        public void onClick(View view) {
            // With no bets, nothing is shown.
            if (numbers.isEmpty()) {
                return;
            }
            // totalAmount is the sum showTotals made after the last add.
            if (!AppUtils.isValidAmount(outer, totalAmount)) {
                View errorView = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                AlertDialog errorDialog = ViewUtils.createMessageDialog(errorView.findViewById(R.id.msg), "Insufficient balance", new AlertDialog.Builder(outer), errorView, false);
                errorView.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(errorDialog, 0));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                return;
            }
            View confirmView = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
            AlertDialog dialog = ActivityUtils.createDialog(new AlertDialog.Builder(outer), confirmView, true);
            ((TextView) confirmView.findViewById(R.id.title)).setText(market + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()));
            ActivityUtils.joinInto(numbers, new StringBuilder(), "", confirmView.findViewById(R.id.total_bid));
            ViewUtils.setText(new StringBuilder(), totalAmount, "", confirmView.findViewById(R.id.total_amount));
            ((TextView) confirmView.findViewById(R.id.before_deduction)).setText(AppUtils.getBalance(outer));
            ((TextView) confirmView.findViewById(R.id.after_deduction)).setText(AppUtils.getAfterDeduction(outer, totalAmount));
            RecyclerView recycler = confirmView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(outer));
            recycler.setAdapter(new BetConfirmAdapter(numbers, betTypes, amounts));
            // DialogClickListener gets this listener, not the activity, with the dialog and 1.
            confirmView.findViewById(R.id.submit).setOnClickListener(new DialogClickListener(this, dialog, 1));
            // Cancel gets DialogCloseListener with 1; the balance error dialog uses 0.
            confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogCloseListener(dialog, 1));
            // A transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }
}
