package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/** Bets one valid number at a time: ClickDispatcher 2 adds a bet, ClickDispatcher2 3 confirms and submits. */
public final class AllinOne extends BetScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must run before the listeners fire, since adding a bet uses the views it finds.
        bind(R.layout.allinone);
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(2, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(3, this));
    }
}
