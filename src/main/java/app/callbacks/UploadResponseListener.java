package app.callbacks;

import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of a chat upload: closes the upload dialog and hands a successful answer to the callback.
 */
public final class UploadResponseListener implements Response.Listener {
    public final ChatUploader uploader;
    public final ProgressDialog dialog;
    public final UploadCallback callback;

    public UploadResponseListener(ChatUploader uploader, ProgressDialog dialog, UploadCallback callback) {
        this.uploader = uploader;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        // Dismissed first, so the dialog closes even when the answer fails to parse.
        dialog.dismiss();
        try {
            JSONObject responseObj = new JSONObject(response);
            if (responseObj.getBoolean("success")) {
                callback.onUploadComplete(response);
            } else {
                // Errors are toasted through the uploader's context.
                AppUtils.handleError(uploader.context, responseObj);
            }
        } catch (JSONException e) {
            // A malformed answer is only logged, and the callback is not called.
            e.printStackTrace();
        }
    }
}
