package app.callbacks;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.Settings;

// Handles the checked-change event for a notification toggle.
// The `target` is the activity that holds the toggle,
// and `mode` selects which topic is subscribed/unsubscribed.
public final class ToggleNotificationListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Cast to a concrete activity according to mode, so the mode passed in must match the activity
     * type.
     */
    public final f.d_2 target;
    /**
     * 0 selects the "delhi" topic for DelhiJodiMarkets; any other value selects "all" for
     * Settings.
     */
    public final int mode;

    public ToggleNotificationListener(f.d_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The toggle's new state decides between subscribing and unsubscribing; the task callback
        // receives the activity for feedback.
        switch (mode) {
            case 0: {
                // DelhiJodiMarkets: subscribe/unsubscribe topic "delhi"
                DelhiJodiMarkets activity = (DelhiJodiMarkets) target;
                if (isChecked) {
                    FirebaseMessaging.c().f("delhi")
                            .b(new q1.d0_2(13, activity));
                } else {
                    FirebaseMessaging.c().i("delhi")
                            .b(new common.i0_2(8, activity));
                }
                break;
            }
            default: {
                // Settings: subscribe/unsubscribe topic "all"
                Settings activity = (Settings) target;
                if (isChecked) {
                    FirebaseMessaging.c().f("all").b(new a3_2(activity, 0));
                } else {
                    FirebaseMessaging.c().i("all").b(new q1.d0_2(16, activity));
                }
                break;
            }
        }
    }
}
