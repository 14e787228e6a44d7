package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.callbacks.AppUtils;
import app.callbacks.SessionState;

/**
 * Launcher: without a session it opens login, while locked with an MPIN it opens LockScreen,
 * otherwise it shows the wallet balance.
 */
public final class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(AppUtils.prefsName, 0);
        if (prefs.getString("session", "").isEmpty()) {
            startActivity(new Intent(this, login.class));
            finish();
            return;
        }
        if (SessionState.isLocked && !prefs.getString("mpin", "").isEmpty()) {
            startActivity(new Intent(this, LockScreen.class).putExtra("origin", "main"));
            finish();
            return;
        }
        setContentView(R.layout.main);
        ((TextView) findViewById(R.id.wallet)).setText("Wallet balance: " + AppUtils.getBalance(this));
    }
}
