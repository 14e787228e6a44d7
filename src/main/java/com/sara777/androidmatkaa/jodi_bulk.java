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
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Bulk jodi screen: back (ClickDispatcher 18) closes it, open (ClickDispatcher2 18) selects the open session.
 */
public final class jodi_bulk extends AppCompatActivity {
    public static int state;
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
        setContentView(R.layout.jodi_bulk);
        modeFlag = Objects.toString(getIntent().getStringExtra("open_av"), "");
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        recyclerView = findViewById(R.id.bet_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(18, this));
        openButton.setOnClickListener(new ClickDispatcher2(18, this));
    }
}
