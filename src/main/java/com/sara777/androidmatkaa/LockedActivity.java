package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import app.callbacks.ViewUtils;
import app.callbacks.DialogClickListener;
import app.callbacks.SessionState;

/**
 * Base of the screens that ask for the MPIN while the session is locked; a LockScreen result other
 * than OK closes the screen.
 */
public class LockedActivity extends AppCompatActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // subclasses must call super.onCreate.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any result but OK, including RESULT_CANCELED from the back key, closes the screen.
            if (result.getResultCode() != RESULT_OK) {
                finish();
            }
        });
    }

    /**
     * Call after setContentView: while SessionState.isLocked shows a dialog whose close view opens
     * the LockScreen through {@code new DialogClickListener(this, dialog, action)}.
     */
    protected final void showLock(int action) {
        // Not locked: no dialog, and the screen is usable at once.
        if (!SessionState.isLocked) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated without a parent, so the layout's root params are ignored.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.msg_dialog_error, null);
        TextView close = dialogView.findViewById(R.id.close);
        TextView msg = dialogView.findViewById(R.id.msg);
        AlertDialog dialog = ViewUtils.createMessageDialog(msg, "Enter your MPIN to continue", builder, dialogView, false);
        close.setOnClickListener(new DialogClickListener(this, dialog, action));
        // A transparent window background leaves only the inflated view's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
