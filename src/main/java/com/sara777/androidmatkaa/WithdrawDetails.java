package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher2;

/**
 * Withdraw details; its button goes back home.
 */
public final class WithdrawDetails extends LockedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawdetails);
        findViewById(R.id.home).setOnClickListener(new ClickDispatcher2(14, this));
        // Called after the layout and its listener are set, with this screen's own number.
        showLock(3);
    }
}
