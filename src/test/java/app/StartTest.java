package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.sara777.androidmatkaa.*;
import com.shree.shyam.live.R;

import java.util.ArrayList;

import org.junit.Test;

/** Home lists the screens and the markets, a market lists its games. */
public class StartTest extends AppTest {

    @Test
    public void homeListsTheScreensThenTheMarkets() throws Exception {
        signedIn(300);
        MainActivity home = home();
        // There are 18 fixed screen rows, then one row per market. Offline, only the 18 remain.
        assertEquals(18 + server.markets.size(), ((ListView) home.findViewById(R.id.list)).getCount());
        assertEquals(Wallet.class.getName(), tapRow(home, R.id.list, "Wallet").getComponent().getClassName());
        Intent market = tapRow(home, R.id.list, "Milan Day");
        assertEquals(games.class.getName(), market.getComponent().getClassName());
        assertEquals("Milan Day", market.getStringExtra("market"));
        // Joining the two extras checks that both is_open and is_close are "1" in a single assert.
        assertEquals("11", market.getStringExtra("is_open") + market.getStringExtra("is_close"));

        serverDown();
        MainActivity offline = start(MainActivity.class);
        // This waits for the toast, since the failed market request is the only signal.
        waitFor(() -> toast() != null);
        assertEquals("Check your internet connection", toast());
        assertEquals(18, ((ListView) offline.findViewById(R.id.list)).getCount());
    }

    @Test
    public void eachGameOpensItsScreenWithItsNumbers() throws Exception {
        signedIn(300);
        games market = follow(tapRow(home(), R.id.list, "Kalyan"));
        // Each row is "label screen count". For example, "Single_Pana AllinOne 120" taps "Single
        // Pana", opens AllinOne with 120 numbers, and sends game "single_pana".
        String[] rows = {"Single AllinOne 10", "Jodi AllinOne 100", "Single_Pana AllinOne 120", "Double_Pana AllinOne 90",
                "Triple_Pana AllinOne 10", "SP_Motor SpMotor 120", "DP_Motor SpMotor 90", "Digit_Based_Jodi digit_based_jodi 100",
                "Choice_Pana choice_pana_spdp 220", "SP_DP_TP SpDpTp 220", "Half_Sangam_A halfsangam 220",
                "Half_Sangam_B halfsangam 220", "Full_Sangam fullsangam 220", "Group_Jodi group_jodi 100",
                "Jodi_Bulk jodi_bulk 100", "Single_Bet single_bet 10", "Delhi_Games DelhiGames 0"};
        for (String row : rows) {
            String[] expected = row.split(" ");
            Intent game = tapRow(market, R.id.list, expected[0].replace('_', ' '));
            Activity screen = follow(game);
            assertEquals(expected[1], screen.getClass().getSimpleName());
            ArrayList<?> valid = (ArrayList<?>) game.getSerializableExtra("list");
            // A missing list counts as 0, which is the case for Delhi Games. The row is the
            // message, so a failure names the game.
            assertEquals(row, Integer.parseInt(expected[2]), valid == null ? 0 : valid.size());
            assertEquals("Kalyan", game.getStringExtra("market"));
            assertEquals("1", game.getStringExtra("open_av"));
            assertEquals(expected[0].toLowerCase(), game.getStringExtra("game"));
            // Only Half Sangam B sends type "1". Every other game sends "0".
            assertEquals(row.startsWith("Half_Sangam_B") ? "1" : "0", game.getStringExtra("type"));
            if (row.startsWith("Double")) {
                // 100 and 226 must be listed, and 123 and 111 must not.
                assertTrue(valid.contains("100") && valid.contains("226") && !valid.contains("123") && !valid.contains("111"));
            }
            if (row.startsWith("Full")) {
                assertTrue(valid.containsAll(java.util.List.of("128", "190", "550", "000")) && !valid.contains("210"));
            }
        }
    }
}
