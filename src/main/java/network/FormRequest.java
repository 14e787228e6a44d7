package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A POST of the given form fields, answered as text.
 */
public final class FormRequest extends StringRequest {
    public final Map<String, String> params;

    public FormRequest(String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.params = params;
    }

    /**
     * Volley form-encodes these fields into the POST body; a null or empty map sends no body.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
