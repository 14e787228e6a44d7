package callbacks;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of the mobile number and password typed on the login screen.
 */
public final class LoginRequest extends StringRequest {
    public final login activity;

    public LoginRequest(login activity, String url, LoginResponseListener listener, Response.ErrorListener errorListener) {
        // The method is always POST, so getParams is sent as the form body.
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Both fields are read when the body is built and are sent as typed, without trimming.
        params.put("mobile", activity.mobileInput.getText().toString());
        params.put("password", activity.passwordInput.getText().toString());
        return params;
    }
}
