package app.callbacks;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.sara777.androidmatkaa.starline_timings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows the starline timings from the server's answer, one row each.
 */
public final class StarlineResponseListener implements Response.Listener {
    public final starline_timings activity;

    public StarlineResponseListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        // Hidden first, so the dialog closes even if the answer fails to parse.
        activity.loadingDialog.hideDialog();
        try {
            JSONObject response = new JSONObject((String) result);
            if (response.getBoolean("success")) {
                JSONArray timings = response.getJSONArray("timings");
                ArrayList<String> lines = new ArrayList<>();
                // An empty "timings" array shows an empty list.
                for (int i = 0; i < timings.length(); i++) {
                    lines.add(timings.getString(i));
                }
                // Each answer replaces the list's adapter instead of adding to it.
                activity.timingsView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, lines));
            } else {
                AppUtils.handleError(activity, response);
            }
        } catch (JSONException e) {
            // A malformed answer is only logged, and the list keeps what it showed.
            e.printStackTrace();
        }
    }
}
