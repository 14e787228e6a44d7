package app.callbacks;

import android.widget.Toast;

import com.sara777.androidmatkaa.deposit_money;

/**
 * Handles both the deposit request's network error and an activity result.
 */
public final class DepositCallback implements x3.o.a_2, c.b_2 {
    public final deposit_money depositActivity;

    public DepositCallback(deposit_money depositActivity) {
        this.depositActivity = depositActivity;
    }

    @Override
    public final void a(Object o) {
        c.a_2 result = (c.a_2) o;
        // -1 is Activity.RESULT_OK
        if (result.p == -1) {
            depositActivity.onResultOk();
        }
    }

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        depositActivity.loadingDialog.hideDialog();
        Toast.makeText(depositActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
