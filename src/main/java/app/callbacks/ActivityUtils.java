package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List, dialog and input helpers used by the click dispatchers.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Gives the list a linear layout; 1 is RecyclerView.VERTICAL, 0 HORIZONTAL.
     */
    public static void setLinearLayout(int orientation, RecyclerView recyclerView) {
        // The false keeps the items in their given order instead of reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /**
     * Shows the list's size followed by suffix, appended to whatever sb already holds.
     */
    public static void joinInto(List<?> list, StringBuilder sb, String suffix, TextView view) {
        // The builder is changed in place, so a reused one keeps growing; for "Bets: ", 3 items
        // and " total" the view reads "Bets: 3 total".
        view.setText(sb.append(list.size()).append(suffix).toString());
    }

    /**
     * Builds a dialog showing the view.
     */
    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * The field's text as an int; throws NumberFormatException for non-numeric text.
     */
    public static int getInt(EditText field) {
        // An empty field or a number outside the int range also throws NumberFormatException.
        return Integer.parseInt(field.getText().toString());
    }

    /**
     * Appends the field's text to the list.
     */
    public static void addText(EditText field, List<String> list) {
        // Empty text is added as well; nothing here filters it out.
        list.add(field.getText().toString());
    }
}
