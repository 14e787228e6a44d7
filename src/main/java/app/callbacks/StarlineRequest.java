/*
 * Volley POST string request for the starline timings screen. Its only form field is the session,
 * which it reads from the activity's stored preferences when Volley asks for the parameters.
 */
package app.callbacks;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.starline_timings;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for starline timings.
 */
public final class StarlineRequest extends StringRequest {

    public final starline_timings activity;

    public StarlineRequest(starline_timings activity, String url, StarlineResponseListener listener, StarlineErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Mode 0 is private preferences under the name "cuevasoft". The value is null when no
        // session has been stored.
        params.put("session", this.activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
        return params;
    }
}
