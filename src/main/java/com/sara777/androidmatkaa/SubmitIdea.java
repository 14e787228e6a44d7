package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import callbacks.LoadingDialog;

/**
 * Sends the user's idea to the server.
 */
public final class SubmitIdea extends AppCompatActivity {
    public EditText ideaInput;
    public LoadingDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submitidea);
        // Bound before the listeners are set, so a click handler that reads ideaInput never finds
        // it null.
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(13, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(11, this));
    }
}
