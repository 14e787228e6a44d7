package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.shree.shyam.live.R;

import app.callbacks.ToggleNotificationListener;

/**
 * Delhi markets screen; its switch subscribes to the "delhi" notification topic.
 */
public final class DelhiJodiMarkets extends LockedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhijodimarkets);
        SwitchCompat notification = findViewById(R.id.notification);
        // Checked before the listener is attached, so setting the initial state does not fire a
        // toggle.
        notification.setChecked(FirebaseMessaging.getInstance().topics.contains("delhi"));
        notification.setOnCheckedChangeListener(new ToggleNotificationListener(this, 0));
        // Must follow setContentView, as showLock requires.
        showLock(0);
    }
}
