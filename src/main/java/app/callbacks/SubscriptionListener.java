package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Tells the user whether a notification topic change went through.
 */
public final class SubscriptionListener implements OnCompleteListener<Void> {
    public final Context context;
    /**
     * True for a subscribe task, false for an unsubscribe task.
     */
    public final boolean subscribed;

    public SubscriptionListener(Context context, boolean subscribed) {
        this.context = context;
        this.subscribed = subscribed;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        String text;
        // A failure gives the same message for subscribe and unsubscribe; subscribed matters only
        // on success.
        if (!task.isSuccessful()) {
            text = "Could not update notifications";
        } else if (subscribed) {
            text = "Subscribed to notifications";
        } else {
            text = "Unsubscribed from notifications";
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
