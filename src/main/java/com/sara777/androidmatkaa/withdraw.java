package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher2;

/**
 * Withdraw; back closes it (the dispatcher's default case).
 */
public final class withdraw extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.title)).setText("Withdraw");
        // 99 matches no case of ClickDispatcher2, so its default case handles back and closes this
        // screen.
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(99, this));
    }
}
