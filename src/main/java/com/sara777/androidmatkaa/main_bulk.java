package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.callbacks.BulkClickListener;

/** Bulk bets on the ten digits: the amount typed in input N is the bet on digit N, of the selected type. */
public final class main_bulk extends BetScreen {
    /** 0 when the first tab is selected. */
    public int selectedTab;
    /** Type given to the bets added from now on. */
    public String selectedType = "6";
    /** The bets' types: the same list as {@link #sessions}. */
    public ArrayList<String> betTypes = sessions;
    public EditText input0, input1, input2, input3, input4, input5, input6, input7, input8, input9;
    public TextView countText, totalText;
    public Button firstTabButton, secondTabButton;
    /** Extra "open_av": "1" keeps the second reset of the first tab from running. */
    public String marketStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind(R.layout.main_bulk);
        marketStatus = extra("open_av");
        // Input N maps to digit N only through its position in this array. Reordering the array
        // would attach amounts to the wrong digits.
        EditText[] inputs = {
                input0 = findViewById(R.id.input0), input1 = findViewById(R.id.input1), input2 = findViewById(R.id.input2),
                input3 = findViewById(R.id.input3), input4 = findViewById(R.id.input4), input5 = findViewById(R.id.input5),
                input6 = findViewById(R.id.input6), input7 = findViewById(R.id.input7), input8 = findViewById(R.id.input8),
                input9 = findViewById(R.id.input9)};
        for (int digit = 0; digit < inputs.length; digit++) {
            // The digit is kept as a string so it matches the entries stored in numbers.
            inputs[digit].addTextChangedListener(new DigitWatcher(String.valueOf(digit)));
        }
        countText = totalBidsView;
        totalText = totalAmountView;
        firstTabButton = findViewById(R.id.first_tab);
        secondTabButton = findViewById(R.id.second_tab);
        findViewById(R.id.type_6).setOnClickListener(new BulkClickListener(this, 0));
        findViewById(R.id.type_3).setOnClickListener(new BulkClickListener(this, 3));
        firstTabButton.setOnClickListener(new BulkClickListener(this, 1));
        secondTabButton.setOnClickListener(new BulkClickListener(this, 2));
        findViewById(R.id.submit).setOnClickListener(v -> placeBets());
    }

    /**
     * Only bets added after this call get the new type. Existing bets keep theirs until their
     * input changes again.
     */
    public void selectType(String type) {
        selectedType = type;
    }

    /** Replaces the bet on one digit by the amount typed in its input (none when empty). */
    private final class DigitWatcher implements TextWatcher {
        private final String digit;

        DigitWatcher(String digit) {
            this.digit = digit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // The old bet is removed first, so each digit has at most one entry. The three lists
            // are changed together to keep their indexes aligned.
            int index = numbers.indexOf(digit);
            if (index >= 0) {
                numbers.remove(index);
                amounts.remove(index);
                betTypes.remove(index);
            }
            // An emptied input leaves no bet for that digit. The text is stored as typed, not
            // parsed.
            if (text.length() > 0) {
                numbers.add(digit);
                amounts.add(text.toString());
                // A changed amount moves that digit's bet to the end of the lists.
                betTypes.add(selectedType);
            }
            // The totals are refreshed after every edit of any input.
            showTotals();
        }
    }
}
