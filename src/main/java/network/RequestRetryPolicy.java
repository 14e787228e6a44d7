package network;

import com.android.volley.DefaultRetryPolicy;

/**
 * A request timeout with no retry; 0 leaves the connection without a timeout.
 */
public final class RequestRetryPolicy extends DefaultRetryPolicy {

    public RequestRetryPolicy(int timeoutMs) {
        // No retries, so the first timeout goes straight to the error listener and the multiplier
        // never applies.
        super(timeoutMs, 0, 1f);
    }
}
