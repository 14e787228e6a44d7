package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Bets every jodi starting with the first digit or ending with the second (ClickDispatcher 14);
 * ClickDispatcher2 15 confirms and submits.
 */
public final class digit_based_jodi extends AppCompatActivity {
    public String market, game, gameType;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), sessions = new ArrayList<>();
    /** The jodis this game accepts (extra "list"). */
    public ArrayList<String> jodis;
    public int totalAmount;
    public int session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    public String numbersJoined = "", amountsJoined = "";
    /** The numbers joined by commas when submitting (DialogClickListener 5). */
    public String numbersText = "";
    public EditText firstDigitInput, secondDigitInput, amountInput;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digit_based_jodi);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        game = Objects.toString(getIntent().getStringExtra("game"), "");
        gameType = game;
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        jodis = list == null ? new ArrayList<>() : list;
        firstDigitInput = findViewById(R.id.first_input);
        secondDigitInput = findViewById(R.id.second_input);
        amountInput = findViewById(R.id.amount_input);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        betList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(15, this));
    }
}
