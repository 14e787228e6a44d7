/*
 * Volley error listener for the starline timings screen: it prints the error, hides that screen's
 * loading dialog and shows a connection toast.
 */
package app.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.starline_timings;

public final class StarlineErrorListener implements Response.ErrorListener {
    public final starline_timings activity;

    public StarlineErrorListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        activity.loadingDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
