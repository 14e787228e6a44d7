package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

import app.click.ClickDispatcher;

/**
 * Game choice of a starline timing; single (ClickDispatcher 23) opens the bulk digit screen.
 */
public final class starline_games extends AppCompatActivity {
    public String market, timing;
    /** Valid numbers of the single game. */
    public ArrayList<String> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_games);
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        // A missing market or timing extra becomes an empty string.
        timing = Objects.toString(getIntent().getStringExtra("timing"), "");
        findViewById(R.id.single).setOnClickListener(new ClickDispatcher(23, this));
    }

    /** Refills numbers with the single digits "0".."9". */
    public void prepareGame() {
        numbers.clear();
        for (int digit = 0; digit < 10; digit++) {
            numbers.add(String.valueOf(digit));
        }
    }
}
