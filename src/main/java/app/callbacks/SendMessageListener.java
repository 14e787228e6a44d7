package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.ChatList;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import network.FormRequest;

/**
 * Send button of the "send to all" dialog: posts the typed message and closes the dialog.
 */
public final class SendMessageListener implements View.OnClickListener {
    public final ChatList chatList;
    public final AlertDialog dialog;
    public final EditText field;

    public SendMessageListener(ChatList chatList, AlertDialog dialog, EditText field) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.field = field;
    }

    /**
     * An empty message only marks the field; otherwise the dialog closes at once and the server's
     * answer is toasted when it comes.
     */
    @Override
    public final void onClick(View v) {
        String message = field.getText().toString();
        // Only the empty string is refused; a message of spaces is sent.
        if (message.isEmpty()) {
            field.setError("Enter message");
            return;
        }
        // Closing before the request means a failed send leaves no dialog, and the typed text is
        // gone.
        dialog.dismiss();
        RequestQueue queue = Volley.newRequestQueue(chatList.getApplicationContext());
        // The session is an empty string when none is stored.
        Map<String, String> params = Map.of("session", chatList.getSharedPreferences(AppUtils.prefsName, 0).getString("session", ""), "message", message);
        FormRequest request = new FormRequest(AppUtils.baseUrl + "send_to_all", params, response -> {
            try {
                // The toast shows "msg" for success and failure alike; a missing "msg" is only
                // logged.
                Toast.makeText(chatList, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(chatList, "Check your internet connection", Toast.LENGTH_SHORT).show();
        });
        queue.add(request);
    }
}
