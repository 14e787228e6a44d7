package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.BetListAdapter;
import app.click.ClickDispatcher2;

/**
 * Single bet screen: open (ClickDispatcher2 21) selects the open session.
 */
public final class single_bet extends AppCompatActivity {
    /** 0 for the open session. */
    public int session;
    public Button openButton, closeButton;
    /** Extra "open_av": "1" keeps the bets when the session changes. */
    public String modeFlag;
    public ArrayList<String> numbers = new ArrayList<>(), types = new ArrayList<>(), amounts = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_bet);
        modeFlag = Objects.toString(getIntent().getStringExtra("open_av"), "");
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        recyclerView = findViewById(R.id.bet_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        openButton.setOnClickListener(new ClickDispatcher2(21, this));
    }
}
