package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.toolbox.Volley;
import com.shree.shyam.live.R;

import app.callbacks.AppUtils;
import app.callbacks.StarlineErrorListener;
import app.callbacks.StarlineRequest;
import app.callbacks.StarlineResponseListener;
import app.click.ClickDispatcher2;
import callbacks.LoadingDialog;

/**
 * Starline timings loaded from the server, each opening its games; tapping the label flips the switch.
 */
public final class starline_timings extends LockedActivity {
    public LoadingDialog loadingDialog;
    public SwitchCompat toggleSwitch;
    public TextView label;
    public ListView timingsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_timings);
        toggleSwitch = findViewById(R.id.notification);
        label = findViewById(R.id.label);
        timingsView = findViewById(R.id.timings);
        // The label's dispatcher acts on toggleSwitch, so toggleSwitch is bound before this
        // listener is set.
        label.setOnClickListener(new ClickDispatcher2(22, this));
        timingsView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, starline_games.class)
                .putExtra("market", "Starline").putExtra("timing", (String) parent.getItemAtPosition(position))));
        loadingDialog = new LoadingDialog(this);
        // The dialog is shown before the request is queued, so it is up while the timings load.
        loadingDialog.display();
        Volley.newRequestQueue(getApplicationContext()).add(new StarlineRequest(this, AppUtils.baseUrl + "starline_timings", new StarlineResponseListener(this), new StarlineErrorListener(this)));
        showLock(7);
    }
}
