package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.callbacks.AppUtils;
import app.callbacks.BetConfirmAdapter;
import app.callbacks.BetListAdapter;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogCloseListener;

/**
 * Bets one valid SP/DP/TP pana at a time (add button); its SubmitClickListener confirms them and
 * DialogClickListener 1 submits.
 */
public final class SpDpTp extends AppCompatActivity {
    public String market, game;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), betTypes = new ArrayList<>();
    /** The panas this game accepts (extra "list"). */
    public ArrayList<String> validNumbers;
    public int totalAmount;
    /** 0 for the open session, anything else for close. */
    public int session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    /** The numbers joined by commas when submitting (DialogClickListener 1). */
    public String numbersText = "";
    public EditText numberInput, amountInput;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allinone);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        game = Objects.toString(getIntent().getStringExtra("game"), "");
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        validNumbers = list == null ? new ArrayList<>() : list;
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        betList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
    }

    /** Adds the typed number and amount as one bet of the current session, then refreshes list and totals. */
    private void addBet() {
        String number = numberInput.getText().toString();
        if (!validNumbers.contains(number)) {
            numberInput.setError("Enter valid number");
            return;
        }
        int minBet = FragmentUtils.getInt(new StringBuilder(), AppUtils.minBet, "", getSharedPreferences(AppUtils.prefsName, 0), "min_bet");
        if (FragmentUtils.isEmpty(amountInput) || ActivityUtils.getInt(amountInput) < minBet) {
            amountInput.setError("Enter valid amount");
            return;
        }
        numbers.add(number);
        ActivityUtils.addText(amountInput, amounts);
        betTypes.add(session == 0 ? "OPEN" : "CLOSE");
        betList.setAdapter(new BetListAdapter(numbers, amounts, betTypes, this));
        submitLayout.setVisibility(View.VISIBLE);
        ActivityUtils.joinInto(numbers, new StringBuilder(), "", totalBidsView);
        totalAmount = 0;
        for (String amount : amounts) {
            totalAmount += Integer.parseInt(amount);
        }
        FragmentUtils.setText(new StringBuilder(), totalAmount, "", totalAmountView);
        numberInput.setText("");
        amountInput.setText("");
    }

    /**
     * The submit button: with bets and enough balance shows the bet_confirm dialog, whose submit is
     * DialogClickListener 1; with too little balance shows the error dialog.
     */
    public final class SubmitClickListener implements View.OnClickListener {
        public final SpDpTp outer = SpDpTp.this;

        @Override
        public void onClick(View view) {
            if (numbers.isEmpty()) {
                return;
            }
            if (!AppUtils.isValidAmount(outer, totalAmount)) {
                View errorView = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                AlertDialog errorDialog = FragmentUtils.createMessageDialog(errorView.findViewById(R.id.msg), "Insufficient balance", new AlertDialog.Builder(outer), errorView, false);
                errorView.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(errorDialog, 0));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                return;
            }
            View confirmView = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
            AlertDialog dialog = ActivityUtils.createDialog(new AlertDialog.Builder(outer), confirmView, true);
            TextView title = confirmView.findViewById(R.id.title);
            title.setText(market + " - " + new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()));
            ActivityUtils.joinInto(numbers, new StringBuilder(), "", confirmView.findViewById(R.id.total_bid));
            FragmentUtils.setText(new StringBuilder(), totalAmount, "", confirmView.findViewById(R.id.total_amount));
            TextView before = confirmView.findViewById(R.id.before_deduction);
            before.setText(AppUtils.getBalance(outer));
            TextView after = confirmView.findViewById(R.id.after_deduction);
            after.setText(AppUtils.getAfterDeduction(outer, totalAmount));
            RecyclerView recycler = confirmView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(outer));
            recycler.setAdapter(new BetConfirmAdapter(numbers, betTypes, amounts));
            confirmView.findViewById(R.id.submit).setOnClickListener(new DialogClickListener(this, dialog, 1));
            confirmView.findViewById(R.id.cancel).setOnClickListener(new DialogCloseListener(dialog, 1));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }
}
