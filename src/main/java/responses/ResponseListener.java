package responses;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.AppUtils;

/**
 * Answer of a screen's request; caseId names the screen; 6, SubmitIdea, is the only
 * one.
 */
public final class ResponseListener implements Response.Listener {
    public final Object target;
    public final int caseId;
    /**
     * Extra data a case may need; SubmitIdea needs none.
     */
    public final Object extra;

    public ResponseListener(Object target, int caseId, Object extra) {
        this.target = target;
        this.caseId = caseId;
        this.extra = extra;
    }

    /**
     * Case 6: closes SubmitIdea's dialog; on success toasts the server's message and clears the
     * idea field, otherwise shows the server's error.
     */
    @Override
    public final void onResponse(Object result) {
        SubmitIdea submitIdea = (SubmitIdea) target;
        // The dialog is hidden before parsing, so it closes even when the body is not JSON.
        submitIdea.progress.hideDialog();
        try {
            // The result must be a String. A malformed body, or a missing "success" or "msg", is
            // only logged, with no toast and no error shown.
            JSONObject response = new JSONObject((String) result);
            if (response.getBoolean("success")) {
                Toast.makeText(submitIdea, response.getString("msg"), Toast.LENGTH_SHORT).show();
                // The field is cleared only on success, so a refused idea stays in place to be
                // sent again.
                submitIdea.ideaInput.setText("");
            } else {
                AppUtils.handleError(submitIdea, response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
