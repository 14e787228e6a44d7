/*
 * Handles the server's reply to a password change on the profile screen. The loading dialog is
 * hidden first, then the body is parsed as JSON. When "success" is true both password fields are
 * cleared and a toast is shown; otherwise the parsed object goes to AppUtils.handleError.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;

import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordUpdateCallback implements Response.Listener {
    public final profile activity;

    public PasswordUpdateCallback(profile activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        activity.loadingDialog.hideDialog();
        try {
            JSONObject responseObj = new JSONObject(response);
            // getBoolean throws if "success" is missing or not a boolean. That JSONException lands
            // in the outer catch, which logs it and hides the dialog again.
            boolean status = responseObj.getBoolean("success");

            if (status == true) {
                activity.passwordInput.setText("");
                activity.confirmInput.setText("");
                Toast.makeText(activity, "Password updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    AppUtils.handleError(activity, responseObj);
                } catch (JSONException e) {
                    // A JSONException from handleError is rethrown unchecked, so the outer catch
                    // does not intercept it.
                    throw new RuntimeException(e);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.hideDialog();
        }
    }
}
