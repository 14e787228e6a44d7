package network;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.login;

/**
 * Network failure of a request: closes the caller's dialog and asks the user to check the
 * connection. Case 13 is SubmitIdea, 15 a bare ProgressDialog, any other (26) the login screen.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int caseId;
    public final Object target;

    public RequestErrorListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        Context context;
        // The target's type must match caseId, or the cast throws ClassCastException and neither
        // the dialog nor the toast is handled.
        switch (caseId) {
            case 13: {
                SubmitIdea submitIdea = (SubmitIdea) target;
                submitIdea.progress.hideDialog();
                context = submitIdea;
                break;
            }
            case 15: {
                ProgressDialog dialog = (ProgressDialog) target;
                dialog.dismiss();
                // The toast uses the dialog's own context because case 15 has no activity to hand.
                context = dialog.getContext();
                break;
            }
            default: {
                login loginScreen = (login) target;
                loginScreen.progressDialog.hideDialog();
                context = loginScreen;
                break;
            }
        }
        // Every case shows this same text; the tests wait for it after pointing the app at a dead
        // port.
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
