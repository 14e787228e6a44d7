package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher2;

/**
 * Earn; back closes it.
 */
public final class earn extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen shares the screen_back layout with the other title-only screens. Only the
        // title and the back action differ.
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.title)).setText("Earn");
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(16, this));
    }
}
