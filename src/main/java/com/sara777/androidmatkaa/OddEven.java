package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import java.util.ArrayList;

import app.click.ClickDispatcher2;

/**
 * Shows the odd-even game's numbers (extra "list"); back (ClickDispatcher2 9) closes it.
 */
public final class OddEven extends AppCompatActivity {
    public ArrayList<String> list;
    public TextView listView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oddeven);
        ArrayList<String> numbers = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // A missing extra gives an empty list, so the text view shows nothing.
        list = numbers == null ? new ArrayList<>() : numbers;
        listView = findViewById(R.id.list);
        // Space-joined: a list "0", "1", "2" shows "0 1 2".
        listView.setText(TextUtils.join(" ", list));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(9, this));
    }
}
