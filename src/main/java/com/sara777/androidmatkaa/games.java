package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Games of the market given in the "market" extra; each opens its bet screen with the market's
 * "is_open" and "is_close" flags and the valid numbers of the game as "list".
 */
public final class games extends LockedActivity {
    /**
     * NAMES, SCREENS and lists are matched by index. A new game must go at the same position in
     * all three.
     */
    private static final String[] NAMES = {"Single", "Jodi", "Single Pana", "Double Pana", "Triple Pana", "SP Motor",
            "DP Motor", "Digit Based Jodi", "Choice Pana", "SP DP TP", "Half Sangam A", "Half Sangam B", "Full Sangam",
            "Group Jodi", "Jodi Bulk", "Single Bet", "Delhi Games"};
    private static final Class<?>[] SCREENS = {AllinOne.class, AllinOne.class, AllinOne.class, AllinOne.class,
            AllinOne.class, SpMotor.class, SpMotor.class, digit_based_jodi.class, choice_pana_spdp.class, SpDpTp.class,
            halfsangam.class, halfsangam.class, fullsangam.class, group_jodi.class, jodi_bulk.class, single_bet.class,
            DelhiGames.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.games);
        // Missing market and is_open become empty strings. is_close is passed on below as
        // received, null included.
        String market = Objects.toString(getIntent().getStringExtra("market"), "");
        String isOpen = Objects.toString(getIntent().getStringExtra("is_open"), "");
        ((TextView) findViewById(R.id.title)).setText(market);
        ArrayList<String> digits = numbers(1), jodis = numbers(2), panas = panas(0), singlePanas = panas(3), doublePanas = panas(2);
        // Triple Pana (index 4) gets panas(1), the ten panas like "111". Delhi Games gets a null
        // list.
        ArrayList<?>[] lists = {digits, jodis, singlePanas, doublePanas, panas(1), singlePanas, doublePanas, jodis, panas,
                panas, panas, panas, panas, jodis, jodis, digits, null};
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        // Half Sangam B (type "1") takes the digit first and the pana second.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, SCREENS[position])
                .putExtra("market", market).putExtra("is_open", isOpen).putExtra("open_av", isOpen)
                .putExtra("is_close", getIntent().getStringExtra("is_close")).putExtra("list", lists[position])
                .putExtra("game", NAMES[position].toLowerCase().replace(' ', '_')).putExtra("type", position == 11 ? "1" : "0")));
        showLock(6);
    }

    /** Every number of the given count of digits: "0".."9" or "00".."99". */
    private static ArrayList<String> numbers(int digits) {
        ArrayList<String> numbers = new ArrayList<>();
        // The loop runs 10 times for one digit and 100 times for two.
        for (int number = 0; number < Math.pow(10, digits); number++) {
            // The width comes from digits, so for two digits 7 is written as "07".
            numbers.add(String.format("%0" + digits + "d", number));
        }
        return numbers;
    }

    /**
     * The panas with the given count of different digits (0: all): three digits that never go down
     * when 0 counts as ten, as "128", "190", "550" and "000".
     */
    private static ArrayList<String> panas(int different) {
        ArrayList<String> panas = new ArrayList<>();
        // 0 is counted as ten so it sorts last. For example, 1, 9, 10 gives "190" and 10, 10, 10
        // gives "000".
        for (int first = 1; first <= 10; first++) {
            for (int second = first; second <= 10; second++) {
                for (int third = second; third <= 10; third++) {
                    String pana = "" + first % 10 + second % 10 + third % 10;
                    // panas(0) gives 220 panas: 120 with three different digits, 90 with two and
                    // 10 with one.
                    if (different == 0 || pana.chars().distinct().count() == different) {
                        panas.add(pana);
                    }
                }
            }
        }
        return panas;
    }
}
