package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sara777.androidmatkaa.*;
import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Game selection, back buttons and links. */
public class NavigationTest extends AppTest {

    /**
     * The digits are 0 to 9 in order. List equality compares the order too.
     */
    private static final ArrayList<String> DIGITS = new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));

    private static void assertOpens(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void starlineSingleOpensBulkWithTheDigits() {
        starline_games screen = start(starline_games.class, new Intent().putExtra("market", "STAR").putExtra("timing", "10:00 AM"));
        click(screen, R.id.single);
        // Starline single sends open_av "0". The Delhi games below send "1".
        Intent bulk = next(screen);
        assertOpens(main_bulk.class, bulk);
        assertEquals("STAR", bulk.getStringExtra("market"));
        assertEquals("10:00 AM", bulk.getStringExtra("timing"));
        assertEquals("single", bulk.getStringExtra("game"));
        assertEquals("0", bulk.getStringExtra("open_av"));
        assertEquals(DIGITS, bulk.getSerializableExtra("list"));
    }

    @Test
    public void delhiGamesOpenRedBracketAndOddEven() {
        DelhiGames screen = start(DelhiGames.class, new Intent().putExtra("market", "DELHI"));
        // Two clicks start two screens. The first is dropped, and the extras of the second are
        // checked.
        click(screen, R.id.red_bracket);
        click(screen, R.id.red_bracket);
        next(screen);
        Intent red = next(screen);
        assertOpens(RedBracket.class, red);
        ArrayList<?> jodis = (ArrayList<?>) red.getSerializableExtra("list");
        // There are 20 jodis. The sample covers doubles such as 00 and 99, and pairs five apart
        // such as 05 and 50.
        assertEquals(20, jodis.size());
        assertTrue(jodis.containsAll(Arrays.asList("00", "05", "16", "27", "38", "49", "50", "61", "72", "83", "94", "99")));

        click(screen, R.id.odd_even);
        Intent oddEven = next(screen);
        assertOpens(OddEven.class, oddEven);
        assertEquals(DIGITS, oddEven.getSerializableExtra("list"));
        assertEquals("single", oddEven.getStringExtra("game"));
        assertEquals("1", oddEven.getStringExtra("open_av"));
        assertEquals("DELHI", oddEven.getStringExtra("market"));
    }

    @Test
    public void backAndCloseButtonsCloseTheirScreens() {
        // Every listed screen must finish when its back view is clicked.
        Class<?>[] screens = {ChatScreen.class, DepositHistory.class, SubmitIdea.class, jodi_bulk.class, manual_deposit.class,
                passbook.class, GameSelection.class, OddEven.class, earn.class, withdraw.class};
        for (Class<?> type : screens) {
            Activity screen = start(type.asSubclass(Activity.class));
            click(screen, R.id.back);
            // The class name is the failure message, so a failure names the screen.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void linksOpenTheirScreens() {
        Settings settings = start(Settings.class);
        click(settings, R.id.my_bids);
        assertOpens(my_bids.class, next(settings));
        // Each link finishes Settings, which is why it is started again for the next link.
        assertTrue(settings.isFinishing());
        settings = start(Settings.class);
        click(settings, R.id.funds);
        assertOpens(funds.class, next(settings));
        assertTrue(settings.isFinishing());

        // The rate screen takes its link from this preference. commit() writes it before the
        // screen starts.
        prefs().edit().putString("link", "https://example.org/app").commit();
        rate rate = start(rate.class);
        click(rate, R.id.rate_app);
        Intent view = next(rate);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/app"), view.getData());
        click(rate, R.id.funds);
        assertOpens(funds.class, next(rate));
        // rate_app leaves the screen open. Only the funds link is checked to finish it.
        assertTrue(rate.isFinishing());

        Wallet wallet = start(Wallet.class);
        click(wallet, R.id.transactions);
        assertOpens(transactions.class, next(wallet));
        WithdrawDetails details = start(WithdrawDetails.class);
        click(details, R.id.home);
        assertOpens(MainActivity.class, next(details));
        // Home finishes the details screen as well as opening MainActivity.
        assertTrue(details.isFinishing());
        ChatList chats = start(ChatList.class);
        click(chats, R.id.new_chat);
        assertOpens(ChatStart.class, next(chats));
    }
}
