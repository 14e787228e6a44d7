package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.Button;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/** Group jodi screen: the first tab (ClickDispatcher 16) and the open session (ClickDispatcher2 17) refresh its bets. */
public final class group_jodi extends BetScreen {
    /** 0 when the first tab is selected. */
    public int selectedTab;
    public Button firstTab, secondTab;
    /** Extra "open_av": "1" keeps the bets when the tab changes. */
    public String sessionFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.group_jodi);
        // open_av carries the same value as is_open, since games sets both from it.
        sessionFlag = extra("open_av");
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        firstTab.setOnClickListener(new ClickDispatcher(16, this));
        // This replaces any click listener openButton already had.
        openButton.setOnClickListener(new ClickDispatcher2(17, this));
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(v -> placeBets());
    }
}
