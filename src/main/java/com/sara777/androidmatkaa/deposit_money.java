package com.sara777.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.shree.shyam.live.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.callbacks.AppUtils;
import app.callbacks.DepositCallback;
import callbacks.LoadingDialog;
import network.FormRequest;
import network.RequestRetryPolicy;

/**
 * Deposit: the amount is paid through a UPI app; when it answers OK the deposit is posted.
 */
public final class deposit_money extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public EditText amountInput;
    /**
     * This is registered as a field initializer so registration happens before the activity
     * starts, as the result API requires.
     */
    public final ActivityResultLauncher<Intent> paymentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DepositCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_money);
        loadingDialog = new LoadingDialog(this);
        amountInput = findViewById(R.id.amount);
        findViewById(R.id.pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        String amount = amountInput.getText().toString();
        // Only empty text is rejected. The amount goes into the UPI link as typed, with no numeric
        // check.
        if (amount.isEmpty()) {
            amountInput.setError("Enter amount");
            return;
        }
        // The link carries only the amount (am) and currency (cu) parameters.
        paymentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?am=" + amount + "&cu=INR")));
    }

    /** Posts the paid amount; the answer's wallet becomes the stored balance. */
    public void onResultOk() {
        loadingDialog.display();
        // The amount is read from the input again, so any edit made while the payment app was open
        // is what gets posted.
        Map<String, String> params = Map.of("session", getSharedPreferences(AppUtils.prefsName, 0).getString("session", ""), "amount", amountInput.getText().toString());
        FormRequest request = new FormRequest(AppUtils.baseUrl + "deposit", params, response -> {
            // The dialog is hidden before parsing, so a malformed answer still closes it.
            loadingDialog.hideDialog();
            try {
                JSONObject json = new JSONObject(response);
                if (json.getBoolean("success")) {
                    // The server's wallet string is stored as returned. It is not parsed here.
                    getSharedPreferences(AppUtils.prefsName, 0).edit().putString("wallet", json.getString("wallet")).apply();
                    Toast.makeText(this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.handleError(this, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, new DepositCallback(this));
        request.setRetryPolicy(new RequestRetryPolicy(0));
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
