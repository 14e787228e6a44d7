/*
 * Serves the deposit screen as both an activity-result callback and a Volley error listener. A
 * result with RESULT_OK calls the screen's onResultOk, and any other result code is ignored. A
 * network error prints the stack trace, hides the screen's loading dialog and shows a connection
 * toast.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.sara777.androidmatkaa.deposit_money;

public final class DepositCallback implements Response.ErrorListener, ActivityResultCallback {
    public final deposit_money depositActivity;

    public DepositCallback(deposit_money depositActivity) {
        this.depositActivity = depositActivity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (result.getResultCode() == Activity.RESULT_OK) {
            depositActivity.onResultOk();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        depositActivity.loadingDialog.hideDialog();
        Toast.makeText(depositActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
