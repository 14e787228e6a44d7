package app.callbacks;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of the idea typed on the SubmitIdea screen, with the stored session.
 */
public final class SubmitIdeaRequest extends StringRequest {
    public final SubmitIdea activity;

    public SubmitIdeaRequest(SubmitIdea activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        // The method is always POST, so getParams is sent as the form body.
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * The idea text is read when the body is built, not when the request is made.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The session is an empty string when none is stored.
        params.put("session", activity.getSharedPreferences(AppUtils.prefsName, 0).getString("session", ""));
        // The text goes as typed; empty or blank input is not refused here.
        params.put("idea", activity.ideaInput.getText().toString());
        return params;
    }
}
