/*
 * Turns a notification switch into a Firebase Cloud Messaging topic subscription or
 * unsubscription. Mode 0 expects a DelhiJodiMarkets target and uses the topic "delhi", and every
 * other mode expects a Settings target and uses "all". Each task gets a SubscriptionListener
 * carrying the activity and whether the change was a subscribe, so the outcome is handled there
 * once the asynchronous task completes. A target of the wrong class for its mode throws
 * ClassCastException on the first toggle.
 */
package app.callbacks;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.Settings;

// Handles the checked-change event for a notification toggle.
// The `target` is the activity that holds the toggle,
// and `mode` selects which topic is subscribed/unsubscribed.
public final class ToggleNotificationListener implements CompoundButton.OnCheckedChangeListener {

    public final AppCompatActivity target;
    public final int mode;

    public ToggleNotificationListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only mode 0 is matched explicitly; any other value takes the Settings branch.
        switch (mode) {
            case 0: {
                // DelhiJodiMarkets: subscribe/unsubscribe topic "delhi"
                DelhiJodiMarkets activity = (DelhiJodiMarkets) target;
                if (isChecked) {
                    // The call returns at once; success or failure reaches the listener only when
                    // the task finishes.
                    FirebaseMessaging.getInstance().subscribeToTopic("delhi")
                            .addOnCompleteListener(new SubscriptionListener(activity, true));
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi")
                            .addOnCompleteListener(new SubscriptionListener(activity, false));
                }
                break;
            }
            default: {
                // Settings: subscribe/unsubscribe topic "all"
                Settings activity = (Settings) target;
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SubscriptionListener(activity, true));
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new SubscriptionListener(activity, false));
                }
                break;
            }
        }
    }
}
