package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.callbacks.AppUtils;
import app.callbacks.SessionState;

import com.sara777.androidmatkaa.MainActivity;
import com.shree.shyam.live.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Starts the server stand-in once, points the app at it, and holds the small steps the tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;
    protected static final String MOBILE = "9876543210";

    @Before
    public void pointAtServer() {
        // One server object is created for the whole run, so accounts and bets carry over from
        // earlier tests unless a test resets them.
        if (server == null) server = StandInServer.start(0);
        serverAt(server.url());
        // The lock flag is static, so it is reset here so that one test's lock does not leak into
        // the next.
        SessionState.isLocked = false;
    }

    protected static void serverAt(String url) {
        AppUtils.serverUrl = url;
        AppUtils.baseUrl = url + "api/";
    }

    /** Points the app at a loopback port where nothing listens. */
    protected static void serverDown() {
        serverAt("http://127.0.0.1:1/");
    }

    protected static SharedPreferences prefs() {
        // The name and mode 0 (MODE_PRIVATE) must match the app's own preferences, or the screens
        // would not see these values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0);
    }

    /** Signs the account in at the stand-in and keeps its session and balance as the login screen does. */
    protected static void signedIn(int balance) {
        server.accounts.get(MOBILE).balance = balance;
        server.accounts.get(MOBILE).session = "s-test";
        // This uses commit rather than apply, so the values are written before the next screen
        // reads them.
        prefs().edit().putString("session", "s-test").putString("wallet", "" + balance).commit();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the listeners and requests set up in onCreate
        // are already live.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Volley answer: runs the main looper until the condition holds (5 s at most). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms cap the wait at 5 s; there is no failure on timeout, so the
        // assertions that follow report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        // A final idle runs the callbacks posted after the condition turned true.
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Builds the screen that an intent the app started opens. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        return (T) start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Taps the row of a list that shows text and gives what it started. */
    protected static Intent tapRow(Activity a, int id, String text) {
        ListView list = a.findViewById(id);
        for (int i = 0; i < list.getCount(); i++) {
            // Every row with a matching text is clicked; with no match nothing starts and the
            // result is null.
            if (text.equals(list.getItemAtPosition(i))) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        return next(a);
    }

    /** The launcher, signed in, once the stand-in's markets are listed under its 18 screens. */
    protected static MainActivity home() throws InterruptedException {
        MainActivity home = start(MainActivity.class);
        ListView list = home.findViewById(R.id.list);
        // More than 18 rows means the server's markets have arrived on top of the fixed entries.
        waitFor(() -> list.getCount() > 18);
        return home;
    }

    /** Opens a game of the market "Kalyan" as a user taps it from home. */
    protected static <T extends Activity> T openGame(String name) throws Exception {
        return follow(tapRow(follow(tapRow(home(), R.id.list, "Kalyan")), R.id.list, name));
    }
}
