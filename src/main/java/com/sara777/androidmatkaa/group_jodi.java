package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
 * Group jodi screen: the first tab (ClickDispatcher 16) and the open session (ClickDispatcher2 17) refresh its bets.
 */
public final class group_jodi extends AppCompatActivity {
    public String market, game;
    public ArrayList<String> numbers = new ArrayList<>(), amounts = new ArrayList<>(), sessions = new ArrayList<>();
    public int totalAmount;
    public int session;
    public RecyclerView betList;
    public View submitLayout;
    public TextView totalBidsView, totalAmountView;
    public String numbersJoined = "", amountsJoined = "";
    /** 0 when the first tab is selected. */
    public int selectedTab;
    public Button firstTab, secondTab, openButton, closeButton;
    /** Extra "open_av": "1" keeps the bets when the tab changes. */
    public String sessionFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_jodi);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        game = Objects.toString(getIntent().getStringExtra("game"), "");
        sessionFlag = Objects.toString(getIntent().getStringExtra("open_av"), "");
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        totalBidsView = findViewById(R.id.total_bids);
        totalAmountView = findViewById(R.id.total_amount);
        betList.setLayoutManager(new LinearLayoutManager(this));
        firstTab.setOnClickListener(new ClickDispatcher(16, this));
        openButton.setOnClickListener(new ClickDispatcher2(17, this));
    }
}
