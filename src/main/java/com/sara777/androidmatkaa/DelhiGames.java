package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Game choice of a Delhi market: red bracket (ClickDispatcher 5) or odd-even (ClickDispatcher2 5).
 */
public final class DelhiGames extends AppCompatActivity {
    public String market;
    /** Valid numbers of the red bracket game. */
    public ArrayList<String> numbers = new ArrayList<>();
    /** Valid numbers of the odd-even game. */
    public ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhigames);
        // "" rather than null when the extra is missing.
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        findViewById(R.id.red_bracket).setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.odd_even).setOnClickListener(new ClickDispatcher2(5, this));
    }

    /** Adds the red bracket jodis: equal digits (00..99), then digits 5 apart (05, 16, .., 94). */
    public void prepareGame() {
        // numbers is never cleared here, so a second call appends the same 20 jodis again.
        for (int digit = 0; digit < 10; digit++) {
            numbers.add("" + digit + digit);
        }
        for (int digit = 0; digit < 10; digit++) {
            // The modulo wraps the second digit: digit 7 gives "72", digit 9 gives "94".
            numbers.add("" + digit + (digit + 5) % 10);
        }
    }

    /** Refills list with the single digits "0".."9". */
    public void prepareSelection() {
        // Cleared first, so repeated calls still leave exactly ten entries.
        list.clear();
        for (int digit = 0; digit < 10; digit++) {
            list.add(String.valueOf(digit));
        }
    }
}
