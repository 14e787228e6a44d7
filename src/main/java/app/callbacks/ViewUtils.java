package app.callbacks;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small view and preference helpers used by the click dispatchers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * True when the field holds no text.
     */
    public static boolean isEmpty(EditText field) {
        // Spaces count as text, so a blank field is not empty.
        return field.getText().toString().isEmpty();
    }

    /**
     * Shows value followed by suffix, appended to whatever sb already holds.
     */
    public static void setText(StringBuilder sb, int value, String suffix, TextView view) {
        // sb grows with each call; "Stake: " with 50 and " pts" shows "Stake: 50 pts".
        view.setText(sb.append(value).append(suffix).toString());
    }

    /**
     * The preference under key as an int; when it is missing, def followed by suffix is parsed
     * instead, so a non-numeric value or suffix throws NumberFormatException.
     */
    public static int getInt(StringBuilder sb, int def, String suffix, SharedPreferences prefs, String key) {
        // The default is appended to sb even when the key exists, so sb grows either way; for def
        // 0 and suffix "" a missing key gives 0.
        return Integer.parseInt(prefs.getString(key, sb.append(def).append(suffix).toString()));
    }

    /**
     * Sets the message text and builds the dialog around the view.
     */
    public static AlertDialog createMessageDialog(TextView msg, String text, AlertDialog.Builder builder, View view, boolean cancelable) {
        msg.setText(text);
        return ActivityUtils.createDialog(builder, view, cancelable);
    }
}
