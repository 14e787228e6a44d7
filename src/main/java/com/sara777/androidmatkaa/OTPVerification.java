package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.shree.shyam.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.callbacks.AppUtils;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import callbacks.LoadingDialog;
import network.FormRequest;
import network.RequestRetryPolicy;

/**
 * Sign-up by OTP sent to the mobile number given in the "mobile" extra; the first OTP is asked for on
 * opening.
 */
public final class OTPVerification extends AppCompatActivity {
    public EditText otpInput;
    public TextView resendText;
    public LoadingDialog progressDialog;
    public Context context;
    public String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otpverification);
        context = this;
        // An extra present with a null value gives null, and Map.of in resendOtp throws on a null
        // value.
        mobile = getIntent().hasExtra("mobile") ? getIntent().getStringExtra("mobile") : "";
        otpInput = findViewById(R.id.otp);
        resendText = findViewById(R.id.resend);
        resendText.setText(R.string.resend_otp);
        findViewById(R.id.verify).setOnClickListener(new ClickDispatcher(7, this));
        resendText.setOnClickListener(new ClickDispatcher2(8, this));
        // The first OTP is requested on opening, and its countdown starts straight away.
        resendOtp();
    }

    /**
     * Asks the server for a new OTP and counts 30 seconds down in resendText before it can be asked
     * again.
     */
    public void resendOtp() {
        FormRequest request = new FormRequest(AppUtils.baseUrl + "resend_otp", Map.of("mobile", mobile), response -> {
            try {
                Toast.makeText(this, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show());
        request.setRetryPolicy(new RequestRetryPolicy(0));
        // A new request queue is made for each call.
        Volley.newRequestQueue(getApplicationContext()).add(request);
        // 30000 ms in steps of 1000 ms.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 12400 ms left shows "Resend in 12s".
                resendText.setText("Resend in " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Back to the plain resend text once the 30 seconds are over.
                resendText.setText(R.string.resend_otp);
            }
        }.start();
    }
}
