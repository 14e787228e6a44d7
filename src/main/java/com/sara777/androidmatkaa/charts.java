package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.shree.shyam.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.callbacks.AppUtils;
import app.callbacks.ChartsAdapter;
import network.RequestRetryPolicy;

/**
 * Without an "href" extra lists the markets (each row opens its chart); with one shows that page.
 */
public final class charts extends LockedActivity {
    public final ArrayList<String> markets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charts);
        // A null href selects the market list. Any non-null value, even an empty one, is loaded as
        // a page.
        String href = getIntent().getStringExtra("href");
        if (href != null) {
            findViewById(R.id.recycler).setVisibility(View.GONE);
            WebView web = findViewById(R.id.web);
            web.setVisibility(View.VISIBLE);
            // Without a WebViewClient, links followed inside the page would open in an external
            // browser instead of this view.
            web.setWebViewClient(new WebViewClient());
            web.loadUrl(href);
        } else {
            RecyclerView recycler = findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            ChartsAdapter adapter = new ChartsAdapter(this, markets);
            recycler.setAdapter(adapter);
            // The adapter holds the same markets list that loadMarkets fills, so the callback only
            // needs to report the change.
            loadMarkets(this, markets, adapter::notifyDataSetChanged);
        }
        showLock(4);
    }

    /** Asks the server for the market names, adds them to names and runs added. */
    public static void loadMarkets(AppCompatActivity activity, ArrayList<String> names, Runnable added) {
        // Names are appended, never replaced, so a second call duplicates them. Volley runs this
        // listener on the main thread.
        StringRequest request = new StringRequest(Request.Method.POST, AppUtils.baseUrl + "markets", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (!json.getBoolean("success")) {
                    AppUtils.handleError(activity, json);
                    return;
                }
                JSONArray markets = json.getJSONArray("markets");
                for (int i = 0; i < markets.length(); i++) {
                    names.add(markets.getString(i));
                }
                added.run();
            } catch (JSONException e) {
                // A malformed answer is only logged. Names read before the failure stay in the
                // list, and added is not run.
                e.printStackTrace();
            }
        }, error -> Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show());
        request.setRetryPolicy(new RequestRetryPolicy(0));
        Volley.newRequestQueue(activity.getApplicationContext()).add(request);
    }
}
