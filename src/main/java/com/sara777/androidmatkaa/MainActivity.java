package com.sara777.androidmatkaa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.AppUtils;
import app.callbacks.SessionState;

/**
 * Launcher: without a session it opens login, while locked with an MPIN it opens LockScreen,
 * otherwise it shows the wallet balance, the screens and the server's markets (each opens its games).
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * NAMES and SCREENS pair by index (18 each); a new screen needs an entry in both at the same
     * position.
     */
    private static final String[] NAMES = {"Wallet", "Deposit money", "Withdraw", "Withdraw details", "Manual deposit",
            "Deposit history", "Passbook", "Settings", "Profile", "Submit idea", "Rate us", "Earn", "Chats", "Chat",
            "Charts", "Delhi jodi markets", "Starline", "Game selection"};
    private static final Class<?>[] SCREENS = {Wallet.class, deposit_money.class, withdraw.class, WithdrawDetails.class,
            manual_deposit.class, DepositHistory.class, passbook.class, Settings.class, profile.class, SubmitIdea.class,
            rate.class, earn.class, ChatList.class, ChatScreen.class, charts.class, DelhiJodiMarkets.class,
            starline_timings.class, GameSelection.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(AppUtils.prefsName, 0);
        // No stored session: login opens and this screen finishes, so back does not return here.
        if (prefs.getString("session", "").isEmpty()) {
            startActivity(new Intent(this, login.class));
            finish();
            return;
        }
        // Locked but with no MPIN stored falls through to the main screen.
        if (SessionState.isLocked && !prefs.getString("mpin", "").isEmpty()) {
            startActivity(new Intent(this, LockScreen.class).putExtra("origin", "main"));
            finish();
            return;
        }
        setContentView(R.layout.main);
        ((TextView) findViewById(R.id.wallet)).setText("Wallet balance: " + AppUtils.getBalance(this));
        // A growable copy: positions from SCREENS.length on are taken as market names.
        ArrayList<String> entries = new ArrayList<>(Arrays.asList(NAMES));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        // Position 18 and above opens games for that entry, with both "is_open" and "is_close" set
        // to "1".
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(position < SCREENS.length
                ? new Intent(this, SCREENS[position])
                : new Intent(this, games.class).putExtra("market", entries.get(position)).putExtra("is_open", "1").putExtra("is_close", "1")));
        // The adapter is refreshed through this callback, since the list it shows is the same
        // entries list.
        charts.loadMarkets(this, entries, adapter::notifyDataSetChanged);
    }
}
