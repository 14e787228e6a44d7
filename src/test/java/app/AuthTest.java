package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import app.callbacks.SessionState;

import com.sara777.androidmatkaa.*;
import com.shree.shyam.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start, sign-in, OTP, MPIN and lock jobs against the server stand-in. */
public class AuthTest extends AppTest {

    @Test
    public void startGoesToLoginThenLockScreenWhenLockedWithMpin() {
        MainActivity main = start(MainActivity.class);
        // With no stored session, start hands off to login and finishes itself.
        assertEquals(login.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());

        prefs().edit().putString("session", "s").putString("mpin", "4321").commit();
        SessionState.isLocked = true;
        // With a session and an mpin stored and the flag locked, start opens LockScreen with
        // origin "main".
        Intent lock = next(start(MainActivity.class));
        assertEquals("main", lock.getStringExtra("origin"));
        LockScreen screen = start(LockScreen.class, lock);
        type(screen, R.id.pin, "4321");
        click(screen, R.id.submit);
        assertFalse(SessionState.isLocked);
        // The right pin clears the lock, and origin "main" sends the user back to MainActivity.
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // Once unlocked, starting MainActivity opens nothing further.
        assertNull(next(start(MainActivity.class)));
    }

    @Test
    public void loginChecksFieldsThenKeepsSessionAndAsksMpinOnce() throws Exception {
        login screen = start(login.class);
        click(screen, R.id.login);
        assertEquals("Enter mobile number", screen.mobileInput.getError());
        type(screen, R.id.mobile, MOBILE);
        click(screen, R.id.login);
        assertEquals("Enter password", screen.passwordInput.getError());
        // Both field checks run before any request, so the dialog is never created.
        assertNull(screen.progressDialog);

        type(screen, R.id.password, "secret");
        click(screen, R.id.login);
        assertTrue(screen.progressDialog.dialog.isShowing());
        waitFor(screen::isFinishing);
        // is_pin_asked is unset on a first login, so a successful sign-in leads to SetMPin after
        // the session is stored.
        assertEquals(SetMPin.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(server.accounts.get(MOBILE).session, prefs().getString("session", null));
        assertFalse(screen.progressDialog.dialog.isShowing());

        // Once is_pin_asked is "true", login goes straight to MainActivity.
        prefs().edit().putString("is_pin_asked", "true").commit();
        login again = start(login.class);
        type(again, R.id.mobile, MOBILE);
        type(again, R.id.password, "secret");
        click(again, R.id.login);
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void loginFailuresShowServerMessageOrConnectionError() throws Exception {
        login screen = start(login.class);
        type(screen, R.id.mobile, MOBILE);
        type(screen, R.id.password, "wrong");
        click(screen, R.id.login);
        waitFor(() -> !screen.progressDialog.dialog.isShowing());
        assertEquals("Invalid mobile or password", toast());
        // A refused login toasts the server's message and keeps the screen, so the user can retry.
        assertFalse(screen.isFinishing());

        // From here requests fail, so the connection toast comes from RequestErrorListener.
        serverDown();
        click(screen, R.id.login);
        waitFor(() -> !screen.progressDialog.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        login screen = start(login.class);
        click(screen, R.id.forgot);
        assertEquals(ForgotPassword.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void newAccountSendsOtpWithCountdownThenVerifiesIntoNewAccount() throws Exception {
        String mobile = "9000000099";
        login login = start(login.class);
        type(login, R.id.mobile, mobile);
        click(login, R.id.new_account);
        OTPVerification screen = follow(next(login));
        // A two-digit code is refused before any request, so no dialog exists yet.
        type(screen, R.id.otp, "12");
        click(screen, R.id.verify);
        assertEquals("Enter OTP", toast());
        assertNull(screen.progressDialog);

        // The OTP is requested when the screen opens; the wait ends once the server has issued it.
        waitFor(() -> server.otp(mobile) != null);
        assertTrue(text(screen, R.id.resend).startsWith("Resend in"));
        // Resend is blocked while the countdown runs.
        click(screen, R.id.resend);
        assertEquals("Wait before resend", toast());

        String otp = server.otp(mobile);
        // This picks a code that cannot equal the issued one, so the server must refuse it.
        type(screen, R.id.otp, otp.equals("0000") ? "1111" : "0000");
        click(screen, R.id.verify);
        waitFor(() -> "Invalid OTP".equals(toast()));
        assertEquals("Invalid OTP", toast());

        type(screen, R.id.otp, otp);
        click(screen, R.id.verify);
        waitFor(screen::isFinishing);
        Intent setPin = next(screen);
        assertEquals(SetMPin.class.getName(), setPin.getComponent().getClassName());
        // The new_account extra travels on to SetMPin, which passes it to MainActivity.
        assertEquals("new_account", setPin.getStringExtra("new_account"));
        assertEquals(server.accounts.get(mobile).session, prefs().getString("session", null));
    }

    @Test
    public void otpServerUnreachableHidesTheDialog() throws Exception {
        OTPVerification screen = start(OTPVerification.class, new Intent().putExtra("mobile", MOBILE));
        serverDown();
        type(screen, R.id.otp, "1234");
        click(screen, R.id.verify);
        waitFor(() -> !screen.progressDialog.dialog.isShowing());
        assertFalse(screen.progressDialog.dialog.isShowing());
        assertEquals("Check your internet connection", toast());
    }

    @Test
    public void setMpinKeepsFourDigitsAndPassesNewAccountOn() {
        SessionState.isLocked = true;
        SetMPin screen = start(SetMPin.class, new Intent().putExtra("new_account", "new_account"));
        type(screen, R.id.pin, "12");
        click(screen, R.id.submit);
        // A pin shorter than four digits is ignored, and nothing is started.
        assertNull(next(screen));
        type(screen, R.id.pin, "1234");
        click(screen, R.id.submit);
        assertEquals("1234", prefs().getString("mpin", null));
        assertEquals("true", prefs().getString("is_pin_asked", null));
        // Saving a four-digit pin also marks it asked and clears the lock.
        assertFalse(SessionState.isLocked);
        Intent home = next(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("new_account", home.getStringExtra("new_account"));
    }

    @Test
    public void lockScreenSetsChecksAndPassesThePin() {
        SessionState.isLocked = true;
        // No mpin is stored yet, so the first pin typed becomes the mpin and passes.
        LockScreen first = start(LockScreen.class);
        type(first, R.id.pin, "5555");
        click(first, R.id.submit);
        assertEquals("5555", prefs().getString("mpin", null));
        assertPassed(first);

        LockScreen wrong = start(LockScreen.class);
        type(wrong, R.id.pin, "1111");
        click(wrong, R.id.submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MPin does not match !!", ((android.widget.TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // A mismatch shows the error dialog, empties the field and keeps the screen open.
        assertEquals("", text(wrong, R.id.pin));
        assertFalse(wrong.isFinishing());

        SessionState.isLocked = true;
        LockScreen right = start(LockScreen.class);
        type(right, R.id.pin, "5555");
        click(right, R.id.submit);
        assertFalse(SessionState.isLocked);
        assertPassed(right);
    }

    private static void assertPassed(Activity screen) {
        assertTrue(screen.isFinishing());
        // Locked screens check for exactly this result code and "lock_passed" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("lock_passed", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void lockedScreensAskForTheLockAndCloseWhenItFails() throws Exception {
        signedIn(100);
        // Each of these screens must show the lock dialog on start when locked.
        Class<?>[] screens = {DelhiJodiMarkets.class, Wallet.class, WithdrawDetails.class, charts.class, games.class,
                starline_timings.class, transactions.class};
        for (Class<?> type : screens) {
            SessionState.isLocked = true;
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(type.getSimpleName(), dialog.isShowing());
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
            // Closing the dialog starts LockScreen for a result instead of leaving the screen.
            Intent lock = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());
            shadowOf(screen).receiveResult(lock, Activity.RESULT_OK, new Intent().putExtra("result", "lock_passed"));
            assertFalse(screen.isFinishing());
            // A passed lock keeps the screen open; a cancelled one, with no data, finishes it.
            shadowOf(screen).receiveResult(lock, Activity.RESULT_CANCELED, null);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
