package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.shree.shyam.live.R;

/**
 * Transactions screen.
 */
public final class transactions extends LockedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.title)).setText("Transactions");
        // There is no back button here; the screen is left through the lock's close and a
        // cancelled lock result.
        findViewById(R.id.back).setVisibility(View.GONE);
        // When locked, this shows the lock dialog, and a cancelled LockScreen result finishes this
        // screen.
        showLock(8);
    }
}
