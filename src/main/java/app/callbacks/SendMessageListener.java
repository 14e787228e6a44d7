package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sara777.androidmatkaa.ChatList;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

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
        if (message.isEmpty()) {
            field.setError("Enter message");
            return;
        }
        dialog.dismiss();
        RequestQueue queue = Volley.newRequestQueue(chatList.getApplicationContext());
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "send_to_all", response -> {
            try {
                Toast.makeText(chatList, new JSONObject(response).getString("msg"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(chatList, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("session", chatList.getSharedPreferences(AppUtils.prefsName, 0).getString("session", ""));
                params.put("message", message);
                return params;
            }
        };
        queue.add(request);
    }
}
