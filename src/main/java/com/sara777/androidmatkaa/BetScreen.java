package com.sara777.androidmatkaa;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.ActivityUtils;
import app.callbacks.ViewUtils;
import app.callbacks.AppUtils;
import app.callbacks.BetListAdapter;
import app.callbacks.BetSubmitter;

/** Base of the bet screens: the bets so far, the intent extras and the views every bet layout shares. */
public abstract class BetScreen extends AppCompatActivity {
    /**
     * game and gameType both start as the "game" extra, "" when it is missing.
     */
    public String market, game, gameType;
    /**
     * The three lists are parallel: index i of each belongs to the same bet.
     */
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), sessions = new ArrayList<>();
    /** Extra "list": the numbers the game accepts. */
    public ArrayList<String> validNumbers;
    /** session: 0 for open, anything else for close. */
    public int totalAmount, session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    public String numbersJoined = "", amountsJoined = "";
    public EditText numberInput, firstInput, secondInput, amountInput;
    public Button openButton, closeButton;

    /** Shows the layout, reads extras "market", "game" and "list" and binds the views the layout has. */
    @SuppressWarnings("unchecked")
    protected void bind(int layout) {
        setContentView(layout);
        market = extra("market");
        game = gameType = extra("game");
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // A missing extra gives an empty list, and then addBet refuses every number.
        validNumbers = list == null ? new ArrayList<>() : list;
        // A layout without one of these ids leaves that field null, so a screen may only use the
        // views its layout has.
        numberInput = findViewById(R.id.number_input);
        firstInput = findViewById(R.id.first_input);
        secondInput = findViewById(R.id.second_input);
        amountInput = findViewById(R.id.amount_input);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        betList = findViewById(R.id.bet_list);
        if (betList != null) {
            betList.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /** The string extra, "" when missing. */
    protected String extra(String name) {
        return Objects.toString(getIntent().getStringExtra(name), "");
    }

    /** Adds the typed number and amount as one bet of the current session. */
    protected void addBet() {
        String number = numberInput.getText().toString();
        // Exact string match, so "5" and "05" are different numbers.
        if (!validNumbers.contains(number)) {
            numberInput.setError("Enter valid number");
            return;
        }
        int minBet = ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", getSharedPreferences(AppUtils.prefsName, 0), "min_bet");
        // An empty field or an amount below the "min_bet" preference is refused and nothing is
        // added.
        if (ViewUtils.isEmpty(amountInput) || ActivityUtils.getInt(amountInput) < minBet) {
            amountInput.setError("Enter valid amount");
            return;
        }
        // Number, amount and session are added together to keep the three lists the same length.
        numbers.add(number);
        ActivityUtils.addText(amountInput, amounts);
        sessions.add(session == 0 ? "OPEN" : "CLOSE");
        betList.setAdapter(new BetListAdapter(numbers, amounts, sessions, this));
        showTotals();
        // Cleared only after a valid add; after an error the typed text stays for correction.
        numberInput.setText("");
        amountInput.setText("");
    }

    /** Places the pending bets, numbers and amounts comma-joined, with their sessions. */
    protected void placeBets() {
        // Sessions go as a list, not comma-joined like numbers and amounts.
        BetSubmitter.submit(this, TextUtils.join(",", numbers), TextUtils.join(",", amounts), sessions, market, game, "");
    }

    /** Shows the submit bar while there are bets, the bet count and the summed amounts. */
    protected void showTotals() {
        submitLayout.setVisibility(numbers.isEmpty() ? View.GONE : View.VISIBLE);
        ActivityUtils.joinInto(numbers, new StringBuilder(), "", totalBidsView);
        totalAmount = 0;
        for (String amount : amounts) {
            // Each amount must parse as an int or NumberFormatException is thrown; the sum wraps
            // past Integer.MAX_VALUE. Example: "10" and "20" give 30.
            totalAmount += Integer.parseInt(amount);
        }
        ViewUtils.setText(new StringBuilder(), totalAmount, "", totalAmountView);
    }
}
