package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import java.util.Objects;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Shown after a bet is placed; home and back both return to the market's games (or home when there is none).
 */
public final class thankyou extends AppCompatActivity {
    public String market, isOpen, isClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thankyou);
        // Missing extras become "", so the back button always passes strings on to games and never
        // null.
        market = Objects.toString(getIntent().getStringExtra("market"), "");
        isOpen = Objects.toString(getIntent().getStringExtra("is_open"), "");
        isClose = Objects.toString(getIntent().getStringExtra("is_close"), "");
        // The dispatcher's case id picks the action; the test checks that home opens MainActivity
        // and back opens games with these extras.
        findViewById(R.id.home_button).setOnClickListener(new ClickDispatcher(24, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(23, this));
    }
}
