package callbacks;

import android.content.Intent;

import com.android.volley.Response;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.SetMPin;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.AppUtils;

/**
 * Answer of the OTP check: keeps the new account's session and balance, then asks for its MPIN.
 */
public final class OtpResponseListener implements Response.Listener {
    /**
     * The screen whose dialog is hidden, whose mobile is stored and which is finished when the
     * check succeeds.
     */
    public final OTPVerification activity;

    public OtpResponseListener(OTPVerification activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        // Hidden before parsing, so the dialog also closes on a refusal or an answer that is not
        // JSON.
        activity.progressDialog.hideDialog();
        try {
            JSONObject response = new JSONObject((String) result);
            // A missing "success" key throws JSONException, which is only logged, and the screen
            // stays open.
            if (!response.getBoolean("success")) {
                AppUtils.handleError(activity, response);
                return;
            }
            // MainActivity opens login while "session" is empty, so this write is what lets the
            // app past it.
            activity.getSharedPreferences(AppUtils.prefsName, 0).edit()
                    .putString("session", response.getString("session"))
                    .putString("wallet", response.getString("wallet"))
                    .putString("mobile", activity.mobile)
                    .apply();
            // Finishing removes this screen from the back stack, so back from SetMPin does not
            // return to the OTP form.
            activity.startActivity(new Intent(activity, SetMPin.class).putExtra("new_account", "new_account"));
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
