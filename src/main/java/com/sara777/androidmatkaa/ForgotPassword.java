package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

/**
 * Forgot password screen.
 */
public final class ForgotPassword extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared screen_back layout; the title is set per screen.
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.title)).setText("Forgot password");
        // The back view is hidden and gets no listener here.
        findViewById(R.id.back).setVisibility(View.GONE);
    }
}
