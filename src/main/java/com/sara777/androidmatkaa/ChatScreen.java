package com.sara777.androidmatkaa;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ChatUploader;
import app.callbacks.UploadCallback;
import app.click.ClickDispatcher;

/**
 * Chat screen: a picked file is uploaded and the answer shown in the status line.
 */
public final class ChatScreen extends AppCompatActivity implements UploadCallback {
    /**
     * Raw text of the last upload answer, kept even when it is not JSON.
     */
    public String lastResponse;
    public TextView statusView;
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> filePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatscreen);
        statusView = findViewById(R.id.status);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(4, this));
        findViewById(R.id.attach).setOnClickListener(v -> filePicker.launch("*/*"));
    }

    private void onFilePicked(Uri uri) {
        // No Uri means the picker was closed without a choice.
        if (uri != null) {
            new ChatUploader(this).upload(uri, this);
        }
    }

    @Override
    public void onUploadComplete(String response) {
        lastResponse = response;
        try {
            JSONObject json = new JSONObject(response);
            // optString gives "" for a missing key, so an answer lacking "msg" or "file" still
            // shows without throwing.
            statusView.setText(json.optString("msg") + " " + json.optString("file"));
        } catch (JSONException e) {
            // An answer that is not JSON is shown as it came.
            statusView.setText(response);
        }
    }
}
