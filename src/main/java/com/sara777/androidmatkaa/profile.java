package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.shree.shyam.live.R;

import java.util.Map;

import app.callbacks.AppUtils;
import app.callbacks.PasswordUpdateCallback;
import app.callbacks.ProfileErrorListener;
import callbacks.LoadingDialog;
import network.FormRequest;
import network.RequestRetryPolicy;

/**
 * Profile: change the password, typed twice.
 */
public final class profile extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public EditText passwordInput;
    public EditText confirmInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        loadingDialog = new LoadingDialog(this);
        passwordInput = findViewById(R.id.password);
        confirmInput = findViewById(R.id.confirm);
        findViewById(R.id.update).setOnClickListener(v -> updatePassword());
    }

    private void updatePassword() {
        String password = passwordInput.getText().toString();
        // The checks run in order, empty first and mismatch second, so each error appears on the
        // field it concerns.
        if (password.isEmpty()) {
            passwordInput.setError("Enter password");
            return;
        }
        if (!password.equals(confirmInput.getText().toString())) {
            confirmInput.setError("Passwords do not match");
            return;
        }
        // The dialog is shown only after both checks pass, so rejected input never opens it.
        loadingDialog.display();
        // Only the new password is sent, together with the stored session. A missing session is
        // sent as an empty string.
        Map<String, String> params = Map.of("session", getSharedPreferences(AppUtils.prefsName, 0).getString("session", ""), "password", password);
        FormRequest request = new FormRequest(AppUtils.baseUrl + "change_password", params,
                new PasswordUpdateCallback(this), new ProfileErrorListener(this));
        request.setRetryPolicy(new RequestRetryPolicy(0));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
