package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.fragment.app.FragmentUtils;

import com.shree.shyam.live.R;

import app.callbacks.BetAdapter;
import app.callbacks.BetListener;
import app.click.ClickDispatcher2;

/** Lists the red bracket jodis (extra "list") with an amount field each; the total follows the typed amounts. */
public final class RedBracket extends BetScreen implements BetListener {
    public BetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.redbracket);
        numbers = validNumbers;
        adapter = new BetAdapter(numbers, this);
        betList.setAdapter(adapter);
        closeButton.setOnClickListener(new ClickDispatcher2(10, this));
    }

    @Override
    public void onAmountChanged(int position, String amount) {
        totalAmount = 0;
        for (String typed : adapter.amounts) {
            if (!typed.isEmpty()) {
                totalAmount += Integer.parseInt(typed);
            }
        }
        FragmentUtils.setText(new StringBuilder(), totalAmount, "", totalAmountView);
    }
}
