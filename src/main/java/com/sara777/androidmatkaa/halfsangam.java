package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;

/** Bets a digit with a pana as one "first - second" number (ClickDispatcher 17); extra "type" "1" puts the pana second. */
public final class halfsangam extends BetScreen {
    public ArrayList<String> validPanas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the fullsangam layout. Which of its two inputs holds the pana depends on the
        // type extra.
        bind(R.layout.fullsangam);
        validPanas = validNumbers;
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(17, this));
        findViewById(R.id.submit).setOnClickListener(v -> placeBets());
    }
}
