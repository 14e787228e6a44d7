package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import callbacks.LoadingDialog;
import network.FormRequest;

/**
 * Places the bets of a bet screen and, once the server took them, opens the thank-you screen.
 */
public final class BetSubmitter {

    private BetSubmitter() {
    }

    /**
     * Posts the comma-joined numbers and amounts with their session types and the screen's "timing"
     * extra (starline bets); on success the new wallet balance is stored and the bet screen is
     * replaced by the thank-you screen.
     */
    public static void submit(AppCompatActivity activity, String numbers, String amounts, ArrayList<String> types, String market, String game, String flag) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.display();
        RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
        // Map.of rejects null, so a null numbers, amounts, market, game or flag throws
        // NullPointerException before anything is sent; a missing session or timing goes as an
        // empty string.
        Map<String, String> params = Map.of("session", activity.getSharedPreferences(AppUtils.prefsName, 0).getString("session", ""),
                "number", numbers, "amount", amounts, "types", TextUtils.join(",", types), "market", market, "game", game, "flag", flag,
                "timing", Objects.toString(activity.getIntent().getStringExtra("timing"), ""));
        FormRequest request = new FormRequest(AppUtils.baseUrl + "place_bet", params, response -> {
            // The dialog closes first, so it goes away even when the answer fails to parse.
            loadingDialog.hideDialog();
            try {
                JSONObject responseObj = new JSONObject(response);
                if (responseObj.getBoolean("success")) {
                    // The balance is stored only on success, taken from the answer's "wallet"
                    // field.
                    activity.getSharedPreferences(AppUtils.prefsName, 0).edit().putString("wallet", responseObj.getString("wallet")).apply();
                    Intent intent = new Intent(activity, thankyou.class).putExtra("market", market);
                    // The open and close flags are passed on only when the bet screen got them.
                    if (activity.getIntent().hasExtra("is_open")) {
                        intent.putExtra("is_open", activity.getIntent().getStringExtra("is_open"));
                    }
                    if (activity.getIntent().hasExtra("is_close")) {
                        intent.putExtra("is_close", activity.getIntent().getStringExtra("is_close"));
                    }
                    activity.startActivity(intent);
                    // Finishing removes the bet screen, so back from the thank-you screen skips
                    // it.
                    activity.finish();
                } else {
                    AppUtils.handleError(activity, responseObj);
                }
            } catch (JSONException e) {
                // A malformed answer is only logged; the user stays on the bet screen with no
                // message.
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            loadingDialog.hideDialog();
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        queue.add(request);
    }
}
