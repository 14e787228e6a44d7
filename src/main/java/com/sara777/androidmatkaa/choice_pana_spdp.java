package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.AppUtils;
import app.callbacks.BetListAdapter;
import app.click.ClickDispatcher;

/**
 * Bets one valid pana at a time (add button); ClickDispatcher 13 confirms them and ConfirmBetListener submits.
 */
public final class choice_pana_spdp extends AppCompatActivity {
    public String market, game;
    /** The market the bets are for (extra "market"), shown in the confirm dialog. */
    public String marketName;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), sessions = new ArrayList<>();
    /** The panas this game accepts (extra "list"). */
    public ArrayList<String> validNumbers;
    public int totalAmount;
    /** 0 for the open session, anything else for close. */
    public int session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    public String numbersJoined = "", amountsJoined = "", sessionsJoined = "";
    public EditText numberInput, amountInput;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allinone);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        marketName = market;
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
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(13, this));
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
        sessions.add(session == 0 ? "OPEN" : "CLOSE");
        betList.setAdapter(new BetListAdapter(numbers, amounts, sessions, this));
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
}
