package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.callbacks.AppUtils;
import app.click.ClickDispatcher2;

/**
 * Asks for the MPIN; "origin" (empty when absent) tells whether to restart MainActivity or to hand
 * a result back.
 */
public final class LockScreen extends AppCompatActivity {
    public EditText pinInput;
    public SharedPreferences prefs;
    public String openedFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockscreen);
        prefs = getSharedPreferences(AppUtils.prefsName, 0);
        // An "origin" extra present with a null value leaves openedFrom null; MainActivity passes
        // "main".
        openedFrom = getIntent().hasExtra("origin") ? getIntent().getStringExtra("origin") : "";
        pinInput = findViewById(R.id.pin);
        // pinInput, prefs and openedFrom are all set before the submit listener can run.
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(7, this));
    }
}
