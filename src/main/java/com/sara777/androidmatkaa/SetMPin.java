package com.sara777.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.callbacks.AppUtils;
import app.click.ClickDispatcher;

/**
 * Lets the user choose the 4-digit MPIN; the dispatcher stores it in preferences.
 */
public final class SetMPin extends AppCompatActivity {
    public EditText pinInput;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setmpin);
        // Set before the submit listener can run, since the dispatcher stores the MPIN in these
        // preferences.
        preferences = getSharedPreferences(AppUtils.prefsName, 0);
        pinInput = findViewById(R.id.pin);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(8, this));
    }
}
