package callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.AppUtils;

/**
 * Answer of the login request: keeps the session, balance and app link, then asks for an MPIN the
 * first time or goes home.
 */
public final class LoginResponseListener implements Response.Listener {
    public final login activity;

    public LoginResponseListener(login activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        // Hidden first, so the dialog goes away on every answer, even one that fails to parse.
        activity.progressDialog.hideDialog();
        try {
            JSONObject response = new JSONObject((String) result);
            if (!response.getBoolean("success")) {
                AppUtils.handleError(activity, response);
                return;
            }
            // Only the presence of "is_pin_asked" decides the next screen; its value is not read
            // here.
            SharedPreferences prefs = activity.getSharedPreferences(AppUtils.prefsName, 0);
            // Each getString runs before apply, so a missing "session", "wallet" or "link" throws
            // JSONException and none of the four values is written.
            prefs.edit()
                    .putString("session", response.getString("session"))
                    .putString("wallet", response.getString("wallet"))
                    .putString("link", response.getString("link"))
                    .putString("mobile", activity.mobileInput.getText().toString())
                    .apply();
            // An MPIN is asked only once per install; afterwards login goes straight home.
            Class<?> next = prefs.contains("is_pin_asked") ? MainActivity.class : SetMPin.class;
            activity.startActivity(new Intent(activity, next));
            // Finishing removes the login screen, so back from the next screen skips it.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
