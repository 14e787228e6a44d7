package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;

/** Bets one valid pana at a time (add button); ClickDispatcher 13 confirms them and ConfirmBetListener submits. */
public final class choice_pana_spdp extends BetScreen {
    /** Extra "market", shown in the confirm dialog. */
    public String marketName;
    public String sessionsJoined = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.allinone);
        marketName = market;
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(13, this));
    }
}
