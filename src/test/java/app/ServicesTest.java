package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.*;
import com.shree.shyam.live.R;

import org.junit.Test;

/** Idea, password, deposit, notification and starline jobs against the stand-in. */
public class ServicesTest extends AppTest {

    @Test
    public void submitIdeaSendsTheIdeaOrSaysWhyNot() throws Exception {
        signedIn(0);
        SubmitIdea screen = start(SubmitIdea.class);
        click(screen, R.id.submit);
        // An empty idea only sets the field error. No progress dialog is created, so nothing is
        // sent.
        assertEquals("Enter idea", screen.ideaInput.getError());
        assertNull(screen.progress);

        type(screen, R.id.idea, "More markets");
        click(screen, R.id.submit);
        // The dialog must be showing right after the click, before the reply comes.
        assertTrue(screen.progress.dialog.isShowing());
        waitFor(() -> !screen.progress.dialog.isShowing());
        assertTrue(server.ideas.contains("More markets"));
        assertEquals("Idea submitted", toast());

        serverDown();
        type(screen, R.id.idea, "Lost idea");
        click(screen, R.id.submit);
        waitFor(() -> !screen.progress.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }

    @Test
    public void passwordChangeClearsFieldsOnlyOnSuccess() throws Exception {
        signedIn(0);
        profile screen = start(profile.class);
        type(screen, R.id.password, "ab");
        type(screen, R.id.confirm, "ab");
        click(screen, R.id.update);
        // The request is sent and refused: "ab" is 2 characters, under the 4 the message asks for.
        waitFor(() -> !screen.loadingDialog.dialog.isShowing());
        assertEquals("Password must be at least 4 characters", toast());
        // On failure the fields keep what was typed.
        assertEquals("ab", text(screen, R.id.password));

        type(screen, R.id.password, "newpass");
        type(screen, R.id.confirm, "newpass");
        click(screen, R.id.update);
        // Success is awaited through the cleared field, since clearing happens only then.
        waitFor(() -> text(screen, R.id.password).isEmpty());
        assertEquals("Password updated successfully", toast());
        assertEquals("", text(screen, R.id.confirm));
        assertEquals("newpass", server.accounts.get(MOBILE).password);
        server.accounts.get(MOBILE).password = "secret";

        serverDown();
        type(screen, R.id.password, "other1");
        type(screen, R.id.confirm, "other1");
        click(screen, R.id.update);
        waitFor(() -> !screen.loadingDialog.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }

    @Test
    public void depositIsPostedOnlyWhenThePaymentAppAnswersOk() throws Exception {
        // 100 is the starting balance that the cancelled payment is compared against.
        signedIn(100);
        deposit_money screen = start(deposit_money.class);
        type(screen, R.id.amount, "50");
        click(screen, R.id.pay);
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The payment app is reached through an ACTION_VIEW intent started for a result.
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        shadowOf(screen).receiveResult(pay, Activity.RESULT_CANCELED, null);
        // The condition never holds, so any post from the cancel would have its full wait to land
        // before the balance check.
        waitFor(() -> false);
        assertEquals(100, server.balance(MOBILE));

        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, null);
        waitFor(() -> server.balance(MOBILE) == 150 && !screen.loadingDialog.dialog.isShowing());
        assertEquals(150, server.balance(MOBILE));
        assertEquals("150", prefs().getString("wallet", null));

        serverDown();
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, null);
        waitFor(() -> !screen.loadingDialog.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }

    /**
     * setChecked fires the switch's listener. idle() lets the subscription finish before the topic
     * and toast are checked.
     */
    private static void assertTopicFollowsSwitch(Activity screen, String topic) {
        CompoundButton toggle = screen.findViewById(R.id.notification);
        toggle.setChecked(true);
        idle();
        assertTrue(FirebaseMessaging.getInstance().topics.contains(topic));
        assertEquals("Subscribed to notifications", toast());
        toggle.setChecked(false);
        idle();
        assertFalse(FirebaseMessaging.getInstance().topics.contains(topic));
        assertEquals("Unsubscribed from notifications", toast());
    }

    @Test
    public void notificationSwitchesFollowTheirTopics() {
        // Settings follows the topic "all", and DelhiJodiMarkets follows "delhi".
        assertTopicFollowsSwitch(start(Settings.class), "all");
        assertTopicFollowsSwitch(start(DelhiJodiMarkets.class), "delhi");
    }

    @Test
    public void starlineTimingsAreShownAndTheLabelFlipsTheSwitch() throws Exception {
        signedIn(0);
        starline_timings screen = start(starline_timings.class);
        waitFor(() -> !screen.loadingDialog.dialog.isShowing());
        assertEquals(server.timings.size(), screen.timingsView.getCount());
        boolean checked = screen.toggleSwitch.isChecked();
        // A click on the label alone must flip the switch, whatever its state was.
        click(screen, R.id.label);
        assertEquals(!checked, screen.toggleSwitch.isChecked());

        serverDown();
        starline_timings offline = start(starline_timings.class);
        waitFor(() -> !offline.loadingDialog.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }
}
