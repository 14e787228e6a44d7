/*
 * Volley error listener for the profile screen: it prints the error, hides the loading dialog and
 * shows a toast asking the user to check the connection.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.profile;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final profile profileActivity;

    public ProfileErrorListener(profile profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        profileActivity.loadingDialog.hideDialog();
        Toast.makeText(profileActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
