package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Rates screen: opens funds, or the app link to rate the app.
 */
public final class rate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        // The two buttons use different dispatcher classes and numbers: funds uses ClickDispatcher
        // 22 and the rating link uses ClickDispatcher2 20.
        findViewById(R.id.funds).setOnClickListener(new ClickDispatcher(22, this));
        findViewById(R.id.rate_app).setOnClickListener(new ClickDispatcher2(20, this));
    }
}
