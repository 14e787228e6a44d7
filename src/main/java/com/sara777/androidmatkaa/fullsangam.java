package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;

/** Bets an open pana with a close pana as one "open - close" number (ClickDispatcher 15). */
public final class fullsangam extends BetScreen {
    public ArrayList<String> validPanas;
    public EditText openPanaInput, closePanaInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.fullsangam);
        // validPanas is the validNumbers list object itself, not a copy.
        validPanas = validNumbers;
        openPanaInput = firstInput;
        closePanaInput = secondInput;
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(15, this));
        // Submit calls placeBets directly instead of going through a dispatcher.
        findViewById(R.id.submit).setOnClickListener(v -> placeBets());
    }
}
