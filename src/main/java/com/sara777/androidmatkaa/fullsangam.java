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

/**
 * Bets an open pana with a close pana as one "open - close" number (ClickDispatcher 15).
 */
public final class fullsangam extends AppCompatActivity {
    public String market, game;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), sessions = new ArrayList<>();
    /** The panas this game accepts (extra "list"). */
    public ArrayList<String> validPanas;
    public int totalAmount;
    public int session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    public String numbersJoined = "", amountsJoined = "";
    public EditText openPanaInput, closePanaInput, amountInput;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullsangam);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        game = Objects.toString(getIntent().getStringExtra("game"), "");
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        validPanas = list == null ? new ArrayList<>() : list;
        openPanaInput = findViewById(R.id.first_input);
        closePanaInput = findViewById(R.id.second_input);
        amountInput = findViewById(R.id.amount_input);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        betList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(15, this));
    }
}
