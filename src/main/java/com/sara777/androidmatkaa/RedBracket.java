package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.callbacks.ViewUtils;
import app.callbacks.BetAdapter;
import app.callbacks.BetListener;
import app.callbacks.BetSubmitter;
import app.click.ClickDispatcher2;

/** Lists the red bracket jodis (extra "list") with an amount field each; the total follows the typed amounts and submit places them. */
public final class RedBracket extends BetScreen implements BetListener {
    public BetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.redbracket);
        // numbers becomes the very list from the extra, so adapter rows and number indices line
        // up.
        numbers = validNumbers;
        adapter = new BetAdapter(numbers, this);
        betList.setAdapter(adapter);
        closeButton.setOnClickListener(new ClickDispatcher2(10, this));
        findViewById(R.id.submit).setOnClickListener(v -> placeBets());
    }

    @Override
    public void onAmountChanged(int position, String amount) {
        totalAmount = 0;
        // Every entry must parse as an int, or NumberFormatException is thrown.
        for (String typed : adapter.amounts) {
            totalAmount += Integer.parseInt(typed);
        }
        ViewUtils.setText(new StringBuilder(), totalAmount, "", totalAmountView);
    }

    /** Places only the rows with an amount above 0. */
    @Override
    protected void placeBets() {
        ArrayList<String> placed = new ArrayList<>(), placedAmounts = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            // adapter.amounts is read by the same index as numbers. Example: amounts 0, 50, 0
            // place only the second jodi.
            if (Integer.parseInt(adapter.amounts.get(i)) > 0) {
                placed.add(numbers.get(i));
                placedAmounts.add(adapter.amounts.get(i));
            }
        }
        // sessions is filled only by addBet, which this screen does not call.
        BetSubmitter.submit(this, TextUtils.join(",", placed), TextUtils.join(",", placedAmounts), sessions, market, game, "");
    }
}
