package app.callbacks;

import android.widget.Toast;

import com.sara777.androidmatkaa.starline_timings;

/**
 * Network-failure callback for the starline timings request.
 */
public final class StarlineErrorListener implements x3.o.a_2 {
    public final starline_timings activity;

    public StarlineErrorListener(starline_timings activity) {
        this.activity = activity;
    }

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        // Hides the loading dialog before showing the connectivity toast.
        activity.loadingDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
