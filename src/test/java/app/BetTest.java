package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sara777.androidmatkaa.*;
import com.shree.shyam.live.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Betting jobs, from the fields to the stand-in's wallet. */
public class BetTest extends AppTest {

    /**
     * list holds the numbers the game accepts; anything else gets "Enter valid number".
     */
    private static Intent game(String game, String... valid) {
        return new Intent().putExtra("market", "KALYAN").putExtra("game", game)
                .putExtra("list", new ArrayList<>(Arrays.asList(valid))).putExtra("is_open", "1");
    }

    private static String dialogText(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the confirm dialog with the screen's submit button, checks its figures and submits it. */
    private static void confirmAndSubmit(Activity screen, int bids, int total, int balance) throws Exception {
        click(screen, R.id.submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title starts with the market extra.
        assertTrue(dialogText(dialog, R.id.title).startsWith("KALYAN - "));
        assertEquals("" + bids, dialogText(dialog, R.id.total_bid));
        assertEquals("" + total, dialogText(dialog, R.id.total_amount));
        assertEquals("" + balance, dialogText(dialog, R.id.before_deduction));
        // After deduction is the balance minus the total, e.g. 1000 - 70 = 930.
        assertEquals("" + (balance - total), dialogText(dialog, R.id.after_deduction));
        View list = dialog.findViewById(R.id.recycler);
        assertEquals(bids, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());
        assertPlaced((BetScreen) screen, dialog.findViewById(R.id.submit), bids, total, balance);
        assertFalse(dialog.isShowing());
    }

    /** Submits with the button and checks that the stand-in holds the bets, the wallet dropped and thank-you opened. */
    private static void assertPlaced(BetScreen screen, View submit, int bids, int total, int balance) throws Exception {
        // Cleared first, so the counts and sums cover only this submit.
        server.bets.clear();
        submit.performClick();
        waitFor(screen::isFinishing);
        Intent thanks = next(screen);
        assertEquals(thankyou.class.getName(), thanks.getComponent().getClassName());
        assertEquals(screen.market, thanks.getStringExtra("market"));
        assertEquals(bids, server.bets.size());
        assertEquals(total, server.bets.stream().mapToInt(bet -> Integer.parseInt(bet.get("amount"))).sum());
        // Joining market and game checks both fields in one assertion.
        server.bets.forEach(bet -> assertEquals(screen.market + screen.game, bet.get("market") + bet.get("game")));
        assertEquals(balance - total, server.balance(MOBILE));
        // The stored wallet must follow the server's new balance.
        assertEquals("" + (balance - total), prefs().getString("wallet", null));
    }

    /** One field of every bet the stand-in holds, as "[a, b]". */
    private static String column(String field) {
        return server.bets.stream().map(bet -> bet.get(field)).collect(java.util.stream.Collectors.toList()).toString();
    }

    /** The balance check: a total above the wallet opens the error dialog and nothing is sent. */
    private static void assertShortOfBalance(Activity screen) {
        // This check uses the stored wallet preference, not the server, so no request is sent.
        click(screen, R.id.submit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog.findViewById(R.id.msg));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void allinOneValidatesAddsConfirmsAndSubmits() throws Exception {
        signedIn(1000);
        AllinOne screen = start(AllinOne.class, game("single", "12", "34"));
        type(screen, R.id.number_input, "99");
        click(screen, R.id.add);
        assertEquals("Enter valid number", screen.numberInput.getError());
        type(screen, R.id.number_input, "12");
        type(screen, R.id.amount_input, "5");
        click(screen, R.id.add);
        // The default range is 10 - 10000, and min_bet raises the lower bound and the message.
        assertEquals("Enter amount between 10 - 10000", screen.amountInput.getError());
        prefs().edit().putString("min_bet", "60").commit();
        click(screen, R.id.add);
        assertEquals("Enter amount between 60 - 10000", screen.amountInput.getError());
        // Removed, so the later steps fall back to the default minimum of 10.
        prefs().edit().remove("min_bet").commit();

        type(screen, R.id.amount_input, "50");
        click(screen, R.id.add);
        type(screen, R.id.number_input, "34");
        type(screen, R.id.amount_input, "20");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("OPEN", "OPEN"), screen.sessions);
        assertEquals("2", text(screen, R.id.total_bids));
        // 50 + 20 = 70.
        assertEquals("70", text(screen, R.id.total_amount));
        assertEquals("", text(screen, R.id.number_input) + text(screen, R.id.amount_input));
        assertEquals(View.VISIBLE, screen.submitLayout.getVisibility());

        // A wallet of 60 is below the total of 70, so submit opens the error dialog instead of
        // confirm.
        prefs().edit().putString("wallet", "60").commit();
        assertShortOfBalance(screen);
        prefs().edit().putString("wallet", "1000").commit();
        confirmAndSubmit(screen, 2, 70, 1000);
    }

    @Test
    public void spMotorBetsEveryValidPanaOfTheDistinctDigits() throws Exception {
        signedIn(500);
        SpMotor screen = start(SpMotor.class, game("sp_motor", "112", "123", "456"));
        type(screen, R.id.number_input, "1123");
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add);
        // "1123" is reduced to its distinct digits, "123".
        assertEquals("123", text(screen, R.id.number_input));
        // Only the accepted panas made of those digits are bet: 112 and 123, not 456.
        assertEquals(Arrays.asList("112", "123"), screen.numbers);
        assertEquals(Arrays.asList("10", "10"), screen.amounts);
        assertEquals(Arrays.asList("OPEN", "OPEN"), screen.sessions);
        confirmAndSubmit(screen, 2, 20, 500);
    }

    @Test
    public void digitBasedJodiMatchesFirstOrSecondDigit() throws Exception {
        signedIn(500);
        digit_based_jodi screen = start(digit_based_jodi.class, game("jodi", "41", "42", "14", "24", "55"));
        type(screen, R.id.first_input, "4");
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add);
        assertEquals(Arrays.asList("41", "42"), screen.numbers);
        type(screen, R.id.second_input, "4");
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.add);
        // A first digit of 4 matches 41 and 42, a second digit of 4 matches 14 and 24, and 55
        // matches neither; 4 × 10 = 40.
        assertEquals(Arrays.asList("41", "42", "14", "24"), screen.numbers);
        // Jodi bets carry an empty session.
        assertEquals(Arrays.asList("", "", "", ""), screen.sessions);
        confirmAndSubmit(screen, 4, 40, 500);
    }

    @Test
    public void sangamsCheckPanasAndAmounts() {
        fullsangam full = start(fullsangam.class, game("full_sangam", "123", "456"));
        type(full, R.id.first_input, "123");
        type(full, R.id.second_input, "999");
        click(full, R.id.add);
        // 999 is not in the accepted list, so the bet is refused with a toast.
        assertEquals("Please select A valid number", toast());
        type(full, R.id.second_input, "456");
        click(full, R.id.add);
        assertEquals("Enter valid amount", full.amountInput.getError());
        type(full, R.id.amount_input, "10");
        click(full, R.id.add);
        assertEquals(Arrays.asList("123 - 456"), full.numbers);

        halfsangam half = start(halfsangam.class, game("half_sangam", "123").putExtra("type", "1"));
        type(half, R.id.first_input, "5");
        type(half, R.id.second_input, "123");
        type(half, R.id.amount_input, "10");
        click(half, R.id.add);
        assertEquals(Arrays.asList("5 - 123"), half.numbers);
        // The type extra is read on every add, so changing it here changes which field must hold
        // the pana.
        half.getIntent().putExtra("type", "0");
        type(half, R.id.first_input, "5");
        type(half, R.id.second_input, "123");
        click(half, R.id.add);
        assertEquals("Please select A valid number", toast());
        type(half, R.id.first_input, "123");
        type(half, R.id.second_input, "");
        type(half, R.id.amount_input, "10");
        click(half, R.id.add);
        assertEquals("Enter valid number", toast());
        // Both refusals left the list at the first bet.
        assertEquals(1, half.numbers.size());
    }

    @Test
    public void choicePanaAndSpDpTpConfirmAndSubmit() throws Exception {
        signedIn(100);
        choice_pana_spdp choice = start(choice_pana_spdp.class, game("choice_pana", "128"));
        type(choice, R.id.number_input, "128");
        type(choice, R.id.amount_input, "200");
        click(choice, R.id.add);
        // 200 exceeds the wallet of 100; a fresh screen starts the next attempt with no pending
        // bets.
        assertShortOfBalance(choice);
        choice = start(choice_pana_spdp.class, game("choice_pana", "128"));
        type(choice, R.id.number_input, "128");
        type(choice, R.id.amount_input, "30");
        click(choice, R.id.add);
        confirmAndSubmit(choice, 1, 30, 100);

        SpDpTp spdptp = start(SpDpTp.class, game("sp", "137"));
        type(spdptp, R.id.number_input, "137");
        type(spdptp, R.id.amount_input, "20");
        click(spdptp, R.id.add);
        // 70 is the balance left by the previous submit: 100 - 30.
        confirmAndSubmit(spdptp, 1, 20, 70);
        // SpDpTp marks its bet with flag "yes".
        assertEquals("yes", server.bets.get(server.bets.size() - 1).get("flag"));
    }

    @Test
    public void refusedOrUnsentBetsKeepTheScreen() throws Exception {
        signedIn(20);
        // The server holds 20 but the stored wallet says 1000, so the local check passes and the
        // server refuses the bet.
        prefs().edit().putString("wallet", "1000").commit();
        AllinOne screen = start(AllinOne.class, game("single", "12"));
        type(screen, R.id.number_input, "12");
        type(screen, R.id.amount_input, "50");
        click(screen, R.id.add);
        click(screen, R.id.submit);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> "Insufficient balance".equals(toast()));
        assertEquals("Insufficient balance", toast());
        serverDown();
        click(screen, R.id.submit);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> "Check your internet connection".equals(toast()));
        assertEquals("Check your internet connection", toast());
        assertFalse(screen.isFinishing());
        // Neither a refusal nor a network failure moves money or closes the screen.
        assertEquals(20, server.balance(MOBILE));
    }

    private static int color(Activity a, int id) {
        return a.getResources().getColor(id);
    }

    private static void assertSelected(Activity a, Button on, Button off) {
        // The selected button's text is accent-coloured and the other's is white.
        assertEquals(color(a, R.color.accent), on.getCurrentTextColor());
        assertEquals(color(a, R.color.md_white_1000), off.getCurrentTextColor());
    }

    @Test
    public void sessionAndTabButtonsRestyleAndClearPendingBets() {
        group_jodi group = start(group_jodi.class, new Intent().putExtra("open_av", "1"));
        group.numbers.add("11");
        group.amounts.add("10");
        group.sessions.add("");
        click(group, R.id.open_button);
        assertSelected(group, group.openButton, group.closeButton);
        assertEquals("1", text(group, R.id.total_bids));
        // The open button keeps the pending bet and its totals here.
        assertEquals("10", text(group, R.id.total_amount));
        click(group, R.id.first_tab);
        assertSelected(group, group.firstTab, group.secondTab);
        assertEquals(1, group.numbers.size());
        group.sessionFlag = "0";
        click(group, R.id.first_tab);
        // With sessionFlag "0" the tab clears the pending bets and the list; before that it kept
        // them.
        assertTrue(group.numbers.isEmpty());
        assertEquals(0, group.betList.getAdapter().getItemCount());

        jodi_bulk bulk = start(jodi_bulk.class);
        single_bet single = start(single_bet.class);
        for (Activity screen : new Activity[] {bulk, single}) {
            List<String> numbers = screen == bulk ? bulk.numbers : single.numbers;
            numbers.add("11");
            click(screen, R.id.open_button);
            // In these two screens the open button drops any pending numbers.
            assertTrue(numbers.isEmpty());
        }
        assertSelected(bulk, bulk.openButton, bulk.closeButton);
        assertSelected(single, single.openButton, single.closeButton);

        RedBracket red = start(RedBracket.class, game("Red Bracket", "00"));
        click(red, R.id.close_button);
        assertSelected(red, red.closeButton, red.openButton);
    }

    @Test
    public void mainBulkCountsTypedDigitsAndTabsClearThem() {
        main_bulk screen = start(main_bulk.class, game("single", "0", "1").putExtra("open_av", "0"));
        click(screen, R.id.type_3);
        type(screen, R.id.input3, "20");
        click(screen, R.id.type_6);
        type(screen, R.id.input7, "15");
        // inputN carries the amount for digit N, and its bet type is the one selected when it is
        // typed.
        assertEquals(Arrays.asList("3", "7"), screen.numbers);
        assertEquals(Arrays.asList("3", "6"), screen.betTypes);
        assertEquals("2", text(screen, R.id.total_bids));
        // 20 + 15 = 35.
        assertEquals("35", text(screen, R.id.total_amount));
        click(screen, R.id.second_tab);
        assertTrue(screen.numbers.isEmpty());
        // Switching tab clears the bets and the typed inputs.
        assertEquals("", text(screen, R.id.input3));
        assertSelected(screen, screen.secondTabButton, screen.firstTabButton);
        type(screen, R.id.input1, "10");
        click(screen, R.id.first_tab);
        // The amount typed under the second tab is dropped by switching back.
        assertEquals("0", text(screen, R.id.total_amount));
        assertSelected(screen, screen.firstTabButton, screen.secondTabButton);
    }

    @Test
    public void thankYouGoesHomeOrBackToTheMarketsGames() {
        thankyou home = start(thankyou.class);
        click(home, R.id.home_button);
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        thankyou back = start(thankyou.class, new Intent().putExtra("market", "KALYAN").putExtra("is_open", "1").putExtra("is_close", "0"));
        click(back, R.id.back);
        Intent games = next(back);
        assertEquals(com.sara777.androidmatkaa.games.class.getName(), games.getComponent().getClassName());
        assertEquals("KALYAN", games.getStringExtra("market"));
        assertEquals("0", games.getStringExtra("is_close"));
        assertTrue(back.isFinishing());
    }

    @Test
    public void sangamsPlaceTheirBets() throws Exception {
        signedIn(1000);
        fullsangam full = openGame("Full Sangam");
        type(full, R.id.first_input, "123");
        type(full, R.id.second_input, "456");
        click(full, R.id.add);
        assertEquals("Enter valid amount", full.amountInput.getError());
        type(full, R.id.amount_input, "10");
        click(full, R.id.add);
        type(full, R.id.first_input, "550");
        type(full, R.id.second_input, "000");
        type(full, R.id.amount_input, "20");
        click(full, R.id.add);
        // 10 + 20 = 30.
        assertPlaced(full, full.findViewById(R.id.submit), 2, 30, 1000);
        assertEquals("[123 - 456, 550 - 000]", column("number"));

        halfsangam half = openGame("Half Sangam B");
        for (String bet : new String[] {"5 128 15", "0 190 25"}) {
            String[] fields = bet.split(" ");
            type(half, R.id.first_input, fields[0]);
            type(half, R.id.second_input, fields[1]);
            type(half, R.id.amount_input, fields[2]);
            click(half, R.id.add);
        }
        // 970 is what the full sangam submit left: 1000 - 30.
        assertPlaced(half, half.findViewById(R.id.submit), 2, 40, 970);
        assertEquals("[5 - 128, 0 - 190]", column("number"));
    }

    @Test
    public void groupJodiJodiBulkAndSingleBetAddAndPlaceBets() throws Exception {
        signedIn(1000);
        int balance = 1000;
        for (String game : new String[] {"Group Jodi", "Jodi Bulk", "Single Bet"}) {
            BetScreen screen = openGame(game);
            String number = game.equals("Single Bet") ? "7" : "42";
            type(screen, R.id.number_input, "420");
            type(screen, R.id.amount_input, "10");
            click(screen, R.id.add);
            // "420" is too long for these games.
            assertEquals("Enter valid number", screen.numberInput.getError());
            type(screen, R.id.number_input, number);
            click(screen, R.id.add);
            // Picking open between the adds still leaves both bets as OPEN.
            click(screen, R.id.open_button);
            type(screen, R.id.number_input, number);
            type(screen, R.id.amount_input, "20");
            click(screen, R.id.add);
            assertPlaced(screen, screen.findViewById(R.id.submit), 2, 30, balance);
            // The balance carries from game to game, dropping by 30 each time.
            balance -= 30;
            assertEquals("[" + number + ", " + number + "]", column("number"));
            assertEquals("[OPEN, OPEN]", column("type"));
        }
    }

    @Test
    public void starlineTimingOpensTheBulkDigitsThatArePlaced() throws Exception {
        signedIn(500);
        starline_timings timings = follow(tapRow(home(), R.id.list, "Starline"));
        waitFor(() -> timings.timingsView.getCount() > 0);
        starline_games games = follow(tapRow(timings, R.id.timings, "11:00 AM"));
        click(games, R.id.single);
        main_bulk bulk = follow(next(games));
        type(bulk, R.id.input2, "30");
        click(bulk, R.id.type_3);
        type(bulk, R.id.input9, "20");
        idle();
        // input9 and the submit row must be laid out with a height, not collapsed.
        assertTrue(bulk.input9.getHeight() > 0 && bulk.submitLayout.getHeight() > 0);
        assertPlaced(bulk, bulk.findViewById(R.id.submit), 2, 50, 500);
        assertEquals("[Starline, Starline]", column("market"));
        assertEquals("[11:00 AM, 11:00 AM]", column("timing"));
        // input2 was typed before type_3 was picked, so it keeps the type selected on opening, 6
        // here.
        assertEquals("[6, 3]", column("type"));
    }

    @Test
    public void redBracketPlacesTheRowsWithAnAmount() throws Exception {
        signedIn(500);
        DelhiGames delhi = openGame("Delhi Games");
        click(delhi, R.id.red_bracket);
        RedBracket screen = follow(next(delhi));
        ((EditText) screen.betList.getChildAt(1).findViewById(R.id.amount)).setText("40");
        ((EditText) screen.betList.getChildAt(3).findViewById(R.id.amount)).setText("15");
        // 40 + 15 = 55.
        assertEquals("55", text(screen, R.id.total_amount));
        for (int row : new int[] {19, 0}) {
            // Scrolling to row 19 and back recycles the row views; the typed amount must survive
            // that.
            screen.betList.scrollToPosition(row);
            idle();
        }
        assertEquals("40", ((EditText) screen.betList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.amount)).getText().toString());
        assertPlaced(screen, screen.findViewById(R.id.submit), 2, 55, 500);
        // Only rows with an amount are placed: rows 1 and 3, numbers 11 and 33.
        assertEquals("[11, 33]", column("number"));
    }
}
