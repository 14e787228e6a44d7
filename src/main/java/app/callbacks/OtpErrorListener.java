package app.callbacks;

import android.widget.Toast;

import com.sara777.androidmatkaa.OTPVerification;

/**
 * Network-failure callback for OTP verification; it uses the activity's stored context for the
 * toast.
 */
public final class OtpErrorListener implements x3.o.a_2 {
    public final OTPVerification verification;

    public OtpErrorListener(OTPVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        // The dialog is dismissed first so the screen is usable again.
        verification.loadingDialog.hideDialog();
        Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
