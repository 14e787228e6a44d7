package app.callbacks;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

/**
 * Network-failure callback for profile requests: hides the loading dialog and shows a connectivity
 * toast.
 */
public final class ProfileErrorListener implements x3.o.a_2 {
    public final profile profileActivity;

    public ProfileErrorListener(profile profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        profileActivity.loadingDialog.hideDialog();
        Toast.makeText(profileActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
