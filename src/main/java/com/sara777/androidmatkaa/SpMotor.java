package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/** Bets every valid pana made of the typed digits (ClickDispatcher 10); ClickDispatcher2 12 confirms and submits. */
public final class SpMotor extends BetScreen {
    /** The typed digits without repeats, set by the add case. */
    public String uniqueDigits = "";
    public EditText digitsInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.allinone);
        // This is the same EditText object as numberInput after bind, so both names always see the
        // same text.
        digitsInput = numberInput;
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(10, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(12, this));
    }
}
