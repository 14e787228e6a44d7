package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import com.shree.shyam.live.R;

import app.callbacks.AppUtils;
import app.click.ClickDispatcher;

/**
 * Shows the wallet balance and opens the transactions.
 */
public final class Wallet extends LockedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The balance text is read once from AppUtils here and is not refreshed while the screen
        // stays open.
        setContentView(R.layout.wallet);
        ((TextView) findViewById(R.id.balance)).setText("Balance: " + AppUtils.getBalance(this));
        findViewById(R.id.transactions).setOnClickListener(new ClickDispatcher(12, this));
        showLock(2);
    }
}
