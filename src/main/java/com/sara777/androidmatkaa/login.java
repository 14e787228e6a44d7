package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import callbacks.LoadingDialog;

/**
 * Login with mobile number and password; the dispatcher posts them and keeps its dialog here. New
 * account opens the OTP sign-up for the typed mobile number.
 */
public final class login extends AppCompatActivity {
    public EditText mobileInput;
    public EditText passwordInput;
    /**
     * This stays null here. The login dispatcher stores its dialog in it.
     */
    public LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher(19, this));
        findViewById(R.id.forgot).setOnClickListener(new ClickDispatcher2(19, this));
        // The mobile number is read at tap time, so whatever is typed then, even an empty string,
        // goes to the sign-up.
        findViewById(R.id.new_account).setOnClickListener(v -> startActivity(new Intent(this, OTPVerification.class)
                .putExtra("mobile", mobileInput.getText().toString())));
    }
}
