package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Bets every jodi starting with the first digit or ending with the second (ClickDispatcher 14);
 * ClickDispatcher2 15 confirms and DialogClickListener 5 submits.
 */
public final class digit_based_jodi extends BetScreen {
    public ArrayList<String> jodis;
    public String numbersText = "";
    public EditText firstDigitInput, secondDigitInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.digit_based_jodi);
        // jodis and validNumbers are one list, not a copy, so a change through either name shows
        // in both.
        jodis = validNumbers;
        // These alias the layout's firstInput and secondInput, which are available only after
        // bind.
        firstDigitInput = firstInput;
        secondDigitInput = secondInput;
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(15, this));
    }
}
