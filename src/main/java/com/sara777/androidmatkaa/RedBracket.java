package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.BetAdapter;
import app.callbacks.BetListener;
import app.click.ClickDispatcher2;

/**
 * Lists the red bracket jodis (extra "list") with an amount field each; the total follows the typed amounts.
 */
public final class RedBracket extends AppCompatActivity implements BetListener {
    public String market, game;
    public ArrayList<String> numbers;
    public BetAdapter adapter;
    public int totalAmount;
    public RecyclerView betList;
    public TextView totalAmountView;
    public Button openButton, closeButton;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redbracket);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        game = Objects.toString(getIntent().getStringExtra("game"), "");
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        numbers = list == null ? new ArrayList<>() : list;
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        totalAmountView = findViewById(R.id.total_amount);
        betList = findViewById(R.id.bet_list);
        betList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BetAdapter(numbers, this);
        betList.setAdapter(adapter);
        closeButton.setOnClickListener(new ClickDispatcher2(10, this));
    }

    /** Sums every typed amount into totalAmount and shows it. */
    @Override
    public void onAmountChanged(int position, String amount) {
        totalAmount = 0;
        for (String typed : adapter.amounts) {
            if (!typed.isEmpty()) {
                totalAmount += Integer.parseInt(typed);
            }
        }
        FragmentUtils.setText(new StringBuilder(), totalAmount, "", totalAmountView);
    }
}
