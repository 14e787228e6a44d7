package app.click;

import android.view.View;

/**
 * Runs a click handed to it through ClickDispatcher2 case 2.
 */
public final class ClickHelper {
    /**
     * What the click does.
     */
    public final View.OnClickListener action;

    public ClickHelper(View.OnClickListener action) {
        this.action = action;
    }

    /**
     * Passes the clicked view to the helper's action.
     */
    public static void handle(ClickHelper helper, View view) {
        // A null helper or action throws NullPointerException; the view is passed on unchanged.
        helper.action.onClick(view);
    }
}
