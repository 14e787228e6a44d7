package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.callbacks.BetListAdapter;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/** Bulk jodi screen: back (ClickDispatcher 18) closes it, open (ClickDispatcher2 18) selects the open session. */
public final class jodi_bulk extends BetScreen {
    /** Extra "open_av": "1" keeps the bets when the session changes. */
    public String modeFlag;
    /** The bets' types: the same list as {@link #sessions}. */
    public ArrayList<String> types = sessions;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.jodi_bulk);
        modeFlag = extra("open_av");
        recyclerView = betList;
        // The adapter gets the lists the bets are kept in, so added bets show without copying.
        // types is the sessions list.
        recyclerView.setAdapter(new BetListAdapter(numbers, amounts, types, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(18, this));
        // This replaces any click listener openButton already had.
        openButton.setOnClickListener(new ClickDispatcher2(18, this));
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(v -> placeBets());
    }
}
