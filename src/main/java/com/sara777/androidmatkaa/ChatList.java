package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Chat list: send a message to all users, or start a new chat.
 */
public final class ChatList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatlist);
        // setContentView must come first, or these lookups return null and setting the listeners
        // throws.
        findViewById(R.id.send_all).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.new_chat).setOnClickListener(new ClickDispatcher2(4, this));
    }
}
