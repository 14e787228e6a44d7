package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

/**
 * Start of a new chat.
 */
public final class ChatStart extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // screen_back is shared by several screens, so each one sets its own title.
        setContentView(R.layout.screen_back);
        ((TextView) findViewById(R.id.title)).setText("New chat");
        // The back view is hidden and gets no listener on this screen.
        findViewById(R.id.back).setVisibility(View.GONE);
    }
}
