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
 * Bets every valid pana made of the typed digits (ClickDispatcher 10); ClickDispatcher2 12 confirms and submits.
 */
public final class SpMotor extends AppCompatActivity {
    public String market, game;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), sessions = new ArrayList<>();
    /** The panas this game accepts (extra "list"). */
    public ArrayList<String> validNumbers;
    /** The typed digits without repeats, set by the add case. */
    public String uniqueDigits = "";
    public int totalAmount;
    public int session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    public String numbersJoined = "", amountsJoined = "";
    public EditText digitsInput, amountInput;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allinone);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        game = Objects.toString(getIntent().getStringExtra("game"), "");
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        validNumbers = list == null ? new ArrayList<>() : list;
        digitsInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        betList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(10, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(12, this));
    }
}
