package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server addresses, bet limits and the wallet balance kept in the "cuevasoft" preferences.
 */
public final class AppUtils {
    /**
     * Root of the app's web server, taken from the "server.url" system property; tests point it at
     * the stand-in server.
     */
    public static String serverUrl = System.getProperty("server.url", "http://localhost:8080/");
    /**
     * Root of the server's API calls; it must be reassigned together with serverUrl.
     */
    public static String baseUrl = serverUrl + "api/";
    public static final int minBet = 10;
    public static final int maxBet = 10000;
    public static final String prefsName = "cuevasoft";

    private AppUtils() {
    }

    /**
     * True when the total does not exceed the stored wallet balance; a missing balance counts as 0.
     */
    public static boolean isValidAmount(Context context, int total) {
        // A total equal to the balance passes, so 500 against 500 is valid; a stored balance that
        // is not an integer throws NumberFormatException.
        return total <= Integer.parseInt(getBalance(context));
    }

    /**
     * The stored wallet balance as an integer string, "0" when none is stored.
     */
    public static String getBalance(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(prefsName, 0).getString("wallet", "0");
    }

    /**
     * The balance left once total is taken off, for example "400" for a balance of 500 and a total
     * of 100.
     */
    public static String getAfterDeduction(Context context, int total) {
        // A total above the balance gives a negative string, for example "-50" for 500 and 550.
        return String.valueOf(Integer.parseInt(getBalance(context)) - total);
    }

    /**
     * The app link given by the login answer, or the server root when none is stored.
     */
    public static String getUrl(Context context) {
        return context.getSharedPreferences(prefsName, 0).getString("link", serverUrl);
    }

    /**
     * Shows the server's "msg" of a failed answer as a short toast.
     */
    public static void handleError(Context context, JSONObject response) throws JSONException {
        // A missing "msg" throws JSONException to the caller before any toast shows.
        Toast.makeText(context, response.getString("msg"), Toast.LENGTH_SHORT).show();
    }
}
