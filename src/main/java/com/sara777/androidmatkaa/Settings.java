package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.shree.shyam.live.R;

import app.callbacks.ToggleNotificationListener;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Settings: links to my bids and funds, and the switch for the "all" notification topic.
 */
public final class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(9, this));
        findViewById(R.id.funds).setOnClickListener(new ClickDispatcher2(11, this));
        SwitchCompat notification = findViewById(R.id.notification);
        // Checked before the listener is attached, so the initial state does not fire a toggle.
        notification.setChecked(FirebaseMessaging.getInstance().topics.contains("all"));
        // 1 here, against 0 on DelhiJodiMarkets' "delhi" switch.
        notification.setOnCheckedChangeListener(new ToggleNotificationListener(this, 1));
    }
}
