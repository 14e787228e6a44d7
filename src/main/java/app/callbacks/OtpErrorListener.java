/*
 * Volley error listener for the OTP verification screen: it prints the error, hides the screen's
 * progress dialog and shows a connection toast through the screen's context field.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.OTPVerification;

public final class OtpErrorListener implements Response.ErrorListener {
    public final OTPVerification verification;

    public OtpErrorListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        verification.progressDialog.hideDialog();
        Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
