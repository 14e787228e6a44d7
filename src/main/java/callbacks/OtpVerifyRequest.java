package callbacks;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.OTPVerification;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of the mobile number being verified and the OTP typed for it.
 */
public final class OtpVerifyRequest extends StringRequest {
    public final OTPVerification activity;

    public OtpVerifyRequest(OTPVerification activity, String url, OtpResponseListener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley calls this when it builds the body, so the OTP sent is what otpInput holds at send
     * time, not at construction.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", activity.mobile);
        params.put("otp", activity.otpInput.getText().toString());
        return params;
    }
}
