package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.shree.shyam.live.R;

/**
 * Games of the market given in the "market" extra.
 */
public final class games extends LockedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_back);
        String market = getIntent().getStringExtra("market");
        ((TextView) findViewById(R.id.title)).setText(market == null ? "" : market);
        findViewById(R.id.back).setVisibility(View.GONE);
        showLock(6);
    }
}
