/*
 * Routes taps from many screens through one View.OnClickListener. The constructor stores an
 * integer case number and a target object; onClick switches on the number, casts the target to the
 * screen or view class that branch expects, and works directly on that screen's public fields.
 * Most betting branches check the number and amount inputs, append matching entries to the
 * screen's numbers, amounts and sessions lists, rebuild the bet list adapter and recompute the
 * total. The other branches navigate, close a screen, open dialogs, or send login and OTP requests
 * through Volley. The three private helpers hold the bodies of cases 19 and 23 and of the default
 * branch.
 */
package app.click;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.transactions;
import com.shree.shyam.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.callbacks.ActivityUtils;
import app.callbacks.ViewUtils;
import app.callbacks.AppUtils;
import app.callbacks.SessionState;
import app.callbacks.BetConfirmAdapter;
import app.callbacks.BetListAdapter;
import app.callbacks.ConfirmBetListener;
import app.callbacks.DialogCloseListener;
import callbacks.LoadingDialog;
import callbacks.LoginRequest;
import callbacks.LoginResponseListener;
import app.callbacks.OtpErrorListener;
import callbacks.OtpResponseListener;
import callbacks.OtpVerifyRequest;
import app.callbacks.SendMessageListener;

import network.RequestErrorListener;

import network.RequestRetryPolicy;

import strings.StringUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Click listener shared by several screens: {@code caseId} selects the action
 * and {@code target} is the screen or view the action works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction. Each value from 0 to 23 has its own branch in onClick, and every
     * other value falls through to the thank-you navigation in the default branch.
     */
    public final int caseId;
    /**
     * Kept untyped so that one listener class can serve every screen. Each branch casts it, so the
     * caller must pass the class that matches caseId, or the cast throws ClassCastException on the
     * tap.
     */
    public final Object target;

    public ClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Checks the mobile field first and then the password, stopping at the first empty one and
     * marking it with an error. Only when both hold text does it show a LoadingDialog, stored in
     * the login screen's progressDialog field, and queue a LoginRequest to baseUrl plus "login".
     * Success and failure go to listeners bound to the same screen.
     */
    private void attemptLogin() {
        login loginScreen = (login) this.target;
        if (ViewUtils.isEmpty(loginScreen.mobileInput)) {
            loginScreen.mobileInput.setError("Enter mobile number");
            return;
        }
        if (ViewUtils.isEmpty(loginScreen.passwordInput)) {
            loginScreen.passwordInput.setError("Enter password");
            return;
        }
        loginScreen.progressDialog = new LoadingDialog(loginScreen);
        loginScreen.progressDialog.display();
        RequestQueue queue = Volley.newRequestQueue(loginScreen.getApplicationContext());
        Request request = new LoginRequest(loginScreen, StringUtils.concat(new StringBuilder(), AppUtils.baseUrl, "login"), new LoginResponseListener(loginScreen), new RequestErrorListener(26, loginScreen));
        // The retry policy is set before the request is added, so it applies from the first
        // attempt.
        request.setRetryPolicy(new RequestRetryPolicy(0));
        queue.add(request);
    }

    /**
     * Runs prepareGame before the intent is built, so main_bulk receives whatever numbers, market
     * and timing hold afterwards. The game is fixed as "single" and open_av as "0".
     */
    private void openSingleGame() {
        starline_games starlineGames = (starline_games) this.target;
        starlineGames.prepareGame();
        starlineGames.startActivity(new Intent(starlineGames, main_bulk.class).putExtra("market", starlineGames.market).putExtra("game", "single").putExtra("list", starlineGames.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("timing", starlineGames.timing).putExtra("open_av", "0"));
    }

    /**
     * An empty market string sends the user to MainActivity. Any other value reopens games for
     * that market, carrying its is_open and is_close flags. market must be non-null because equals
     * is called on it. The thank-you screen finishes in both cases.
     */
    private void goToGamesOrHome() {
        thankyou thankyouScreen = (thankyou) this.target;
        Intent intent;
        if (thankyouScreen.market.equals("")) {
            intent = new Intent(thankyouScreen, MainActivity.class);
        } else {
            intent = new Intent(thankyouScreen, games.class);
            intent.putExtra("is_open", thankyouScreen.isOpen);
            intent.putExtra("is_close", thankyouScreen.isClose);
            intent.putExtra("market", thankyouScreen.market);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        thankyouScreen.startActivity(intent);
        thankyouScreen.finish();
    }

    /**
     * Dispatches on caseId. Every branch returns once its work is done, so at most one action runs
     * per tap, and validation failures return early without touching any list.
     */
    @Override
    public final void onClick(View view) {
        // Assigned only in case 1, where it holds the adapter chosen for the settings popup.
        RecyclerView.Adapter adapter;
        switch (this.caseId) {
            case 0:
                // Case 0 hides the player controls held in target.
                PlayerControlView.hide((PlayerControlView) this.target);
                return;
            case 1:
                // Case 1 handles a tap on a settings row. Row 0 opens the playback speed list, row
                // 1 opens the audio track list, and any other row dismisses the track dialog. Both
                // lists are anchored to the settings button.
                PlayerControlView.SettingViewHolder settingHolder = (PlayerControlView.SettingViewHolder) this.target;
                int position = settingHolder.getAdapterPosition();
                PlayerControlView outer = settingHolder.controlView;
                View anchor = outer.settingsButton;
                if (position == 0) {
                    // getClass() throws NullPointerException when settingsButton is null, so the
                    // failure happens here rather than inside displaySettingsWindow.
                    anchor.getClass();
                    adapter = outer.playbackSpeedAdapter;
                } else {
                    if (position != 1) {
                        outer.trackDialog.dismiss();
                        return;
                    }
                    anchor.getClass();
                    adapter = outer.audioTrackAdapter;
                }
                outer.displaySettingsWindow(adapter, anchor);
                return;
            case 2:
                // Case 2 checks in this order: the number must be non-empty and listed in
                // validNumbers, then the amount must be non-empty, then it must be at least the
                // min_bet value. Only the lower bound is tested; maxBet appears only in the error
                // text.
                AllinOne allinOne = (AllinOne) this.target;
                if (ViewUtils.isEmpty(allinOne.numberInput) || !allinOne.validNumbers.contains(allinOne.numberInput.getText().toString())) {
                    allinOne.numberInput.setError("Enter valid number");
                    return;
                }
                if (ViewUtils.isEmpty(allinOne.amountInput)) {
                    allinOne.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", allinOne.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                int amount = ActivityUtils.getInt(allinOne.amountInput);
                if (amount < ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", allinOne.getSharedPreferences("cuevasoft", 0), "min_bet")) {
                    allinOne.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", allinOne.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                // numbers, amounts and sessions are parallel lists. Each accepted bet appends
                // exactly one entry to each list, so index i in all three describes the same bet,
                // and BetListAdapter reads them together.
                ArrayList betNumbers = allinOne.numbers;
                ActivityUtils.addText(allinOne.numberInput, betNumbers);
                ArrayList betAmounts = allinOne.amounts;
                ActivityUtils.addText(allinOne.amountInput, betAmounts);
                // Jodi bets carry an empty session label. Other game types record OPEN when
                // session is 0 and CLOSE for any other value.
                if (allinOne.gameType.equals("jodi")) {
                    allinOne.sessions.add("");
                } else {
                    allinOne.sessions.add(allinOne.session != 0 ? "CLOSE" : "OPEN");
                }
                // A new adapter over the same lists is set on every add, instead of notifying the
                // existing one.
                BetListAdapter betAdapter = new BetListAdapter(betNumbers, betAmounts, allinOne.sessions, allinOne);
                ActivityUtils.setLinearLayout(1, allinOne.betList);
                allinOne.betList.setAdapter(betAdapter);
                // The submit bar is shown once at least one bet is listed and hidden when the list
                // is empty.
                if (betNumbers.size() > 0) {
                    allinOne.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    allinOne.submitLayout.setVisibility(View.GONE);
                }
                ActivityUtils.joinInto(betNumbers, new StringBuilder(), "", allinOne.totalBidsView);
                // The total is rebuilt from every stored amount rather than incremented. For
                // example, amounts "10", "25" and "5" give 40. A stored entry that is not an
                // integer makes parseInt throw.
                allinOne.totalAmount = 0;
                for (int i = 0; i < betAmounts.size(); i++) {
                    allinOne.totalAmount += Integer.parseInt((String) betAmounts.get(i));
                }
                ViewUtils.setText(new StringBuilder(), allinOne.totalAmount, "", allinOne.totalAmountView);
                // Inputs are cleared only after a successful add, so a rejected entry stays on
                // screen for correction.
                allinOne.numberInput.setText("");
                allinOne.amountInput.setText("");
                return;
            case 3:
                // Case 3 opens the send-to-all dialog. The submit button's listener receives the
                // chat list, the dialog and the message field; the cancel button's listener
                // receives only the dialog. The dialog can be cancelled by tapping outside it.
                ChatList chatList = (ChatList) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(chatList);
                View dialogView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                AlertDialog sendDialog = builder.create();
                EditText messageInput = (EditText) dialogView.findViewById(R.id.message);
                TextView cancelButton = (TextView) dialogView.findViewById(R.id.cancel);
                TextView submitButton = (TextView) dialogView.findViewById(R.id.submit);
                submitButton.setOnClickListener(new SendMessageListener(chatList, sendDialog, messageInput));
                cancelButton.setOnClickListener(new DialogCloseListener(sendDialog, 0));
                // A transparent window background means only the inflated layout's own background
                // is drawn.
                sendDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                sendDialog.show();
                return;
            case 4:
                ChatScreen chatScreen = (ChatScreen) this.target;
                chatScreen.onBackPressed();
                return;
            case 5:
                DelhiGames delhiGames = (DelhiGames) this.target;
                // numbers is cleared before prepareGame, so entries from an earlier launch are not
                // carried into the list sent to RedBracket with game "Red Bracket" and open_av
                // "1".
                delhiGames.numbers.clear();
                delhiGames.prepareGame();
                delhiGames.startActivity(new Intent(delhiGames, RedBracket.class).putExtra("market", delhiGames.market).putExtra("game", "Red Bracket").putExtra("list", delhiGames.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            case 6:
                ((DepositHistory) this.target).onBackPressed();
                return;
            case 7:
                // Case 7 sends verifyOTP only when the field holds exactly four characters. An
                // empty field or any other length shows the "Enter OTP" toast instead. Response
                // and error listeners are bound to the OTP screen.
                OTPVerification otpVerification = (OTPVerification) this.target;
                if (!ViewUtils.isEmpty(otpVerification.otpInput) && otpVerification.otpInput.getText().toString().length() == 4) {
                    otpVerification.progressDialog = new LoadingDialog(otpVerification);
                    otpVerification.progressDialog.display();
                    RequestQueue otpQueue = Volley.newRequestQueue(otpVerification.getApplicationContext());
                    Request otpRequest = new OtpVerifyRequest(otpVerification, StringUtils.concat(new StringBuilder(), AppUtils.baseUrl, "verifyOTP"), new OtpResponseListener(otpVerification), new OtpErrorListener(otpVerification));
                    otpRequest.setRetryPolicy(new RequestRetryPolicy(0));
                    otpQueue.add(otpRequest);
                    return;
                }
                Toast.makeText(otpVerification, "Enter OTP", Toast.LENGTH_SHORT).show();
                return;
            case 8:
                // Case 8 accepts only a four-character PIN. It saves the PIN as mpin along with
                // is_pin_asked set to "true", clears the global lock flag, and opens MainActivity,
                // forwarding new_account when this screen received that extra. Any other length
                // does nothing and shows no message.
                SetMPin setMPin = (SetMPin) this.target;
                String pin = setMPin.pinInput.getText().toString();
                if (pin.length() == 4) {
                    // The flag is cleared before MainActivity starts, so it already reads false
                    // when that screen runs.
                    SessionState.isLocked = false;
                    // Two separate edits, each committed with apply, which writes to disk
                    // asynchronously.
                    setMPin.preferences.edit().putString("mpin", pin).apply();
                    setMPin.preferences.edit().putString("is_pin_asked", "true").apply();
                    Intent intent = new Intent(setMPin, MainActivity.class);
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        intent.putExtra("new_account", "new_account");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setMPin.startActivity(intent);
                    setMPin.finish();
                    return;
                }
                return;
            case 9:
                Settings settings = (Settings) this.target;
                // Case 9 opens my_bids and closes Settings, so pressing back does not return to
                // it.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                return;
            case 10:
                // Case 10 checks the amount first: it must be non-empty and at least the min_bet
                // value. The digits field itself is not checked, so an empty field yields no
                // combinations and no bets.
                SpMotor spMotor = (SpMotor) this.target;
                if (ViewUtils.isEmpty(spMotor.amountInput)) {
                    spMotor.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", spMotor.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                int motorAmount = ActivityUtils.getInt(spMotor.amountInput);
                if (motorAmount < ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", spMotor.getSharedPreferences("cuevasoft", 0), "min_bet")) {
                    spMotor.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", spMotor.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                // Counts each character of digitsInput in a HashMap and keeps only the keys, so
                // repeated digits collapse. For example, "1223" yields the three digits 1, 2 and
                // 3. The counts are not used afterwards, and the order of the kept digits follows
                // HashMap iteration rather than typing order.
                StringBuilder digitsText = new StringBuilder();
                char[] charArray = spMotor.digitsInput.getText().toString().toCharArray();
                HashMap digitCounts = new HashMap();
                for (char digit : charArray) {
                    if (digitCounts.containsKey(Character.valueOf(digit))) {
                        digitCounts.put(Character.valueOf(digit), Integer.valueOf(((Integer) digitCounts.get(Character.valueOf(digit))).intValue() + 1));
                    } else {
                        digitCounts.put(Character.valueOf(digit), 1);
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) digitCounts.entrySet()) {
                    digitsText.append(entry.getKey().toString());
                }
                spMotor.uniqueDigits = digitsText.toString();
                // Tries every ordered triple, with repetition allowed, over the unique digits.
                // Three digits give 3×3×3 = 27 strings, such as "112" and "321". Only strings
                // found in validNumbers become bets, each with the same typed amount and the
                // current OPEN or CLOSE label.
                for (int i9 = 0; i9 < spMotor.uniqueDigits.length(); i9++) {
                    for (int i10 = 0; i10 < spMotor.uniqueDigits.length(); i10++) {
                        for (int i11 = 0; i11 < spMotor.uniqueDigits.length(); i11++) {
                            StringBuilder combinationText = new StringBuilder();
                            combinationText.append(spMotor.uniqueDigits.charAt(i9));
                            combinationText.append("");
                            combinationText.append(spMotor.uniqueDigits.charAt(i10));
                            combinationText.append("");
                            combinationText.append(spMotor.uniqueDigits.charAt(i11));
                            combinationText.append("");
                            String combination = combinationText.toString();
                            String sessionLabel = spMotor.session == 0 ? "OPEN" : "CLOSE";
                            // Logs every candidate at error level, whether or not it matched.
                            Log.e("nd", combination);
                            if (spMotor.validNumbers.contains(combination)) {
                                spMotor.amounts.add(spMotor.amountInput.getText().toString());
                                spMotor.numbers.add(combination);
                                spMotor.sessions.add(sessionLabel);
                            }
                        }
                    }
                }
                // Bets from this tap are appended to those already listed; the lists are not
                // cleared first.
                BetListAdapter betAdapter2 = new BetListAdapter(spMotor.numbers, spMotor.amounts, spMotor.sessions, spMotor);
                ActivityUtils.setLinearLayout(1, spMotor.betList);
                spMotor.betList.setAdapter(betAdapter2);
                // digitsInput is rewritten with the deduplicated digits, so the field shows
                // exactly what was expanded.
                spMotor.digitsInput.setText(spMotor.uniqueDigits);
                if (spMotor.numbers.size() > 0) {
                    spMotor.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    spMotor.submitLayout.setVisibility(View.GONE);
                }
                ActivityUtils.joinInto(spMotor.numbers, new StringBuilder(), "", spMotor.totalBidsView);
                spMotor.totalAmount = 0;
                for (int i12 = 0; i12 < spMotor.amounts.size(); i12++) {
                    spMotor.totalAmount += Integer.parseInt((String) spMotor.amounts.get(i12));
                }
                ViewUtils.setText(new StringBuilder(), spMotor.totalAmount, "", spMotor.totalAmountView);
                return;
            case 11:
                ((SubmitIdea) this.target).onBackPressed();
                return;
            case 12:
                Wallet wallet = (Wallet) this.target;
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 13:
                // Case 13 does nothing when no bets are listed. Otherwise AppUtils.isValidAmount,
                // given totalAmount, decides whether to show the error dialog or the confirmation
                // dialog.
                choice_pana_spdp choicePana = (choice_pana_spdp) this.target;
                if (choicePana.numbers.size() <= 0) {
                    return;
                }
                if (!AppUtils.isValidAmount(choicePana, choicePana.totalAmount)) {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(choicePana);
                    View errorView = LayoutInflater.from(choicePana).inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = (TextView) errorView.findViewById(R.id.close);
                    TextView messageView = (TextView) errorView.findViewById(R.id.msg);
                    // The error dialog is built through ActivityUtils.createDialog with false, and
                    // its close button is the only listener attached.
                    AlertDialog errorDialog = ActivityUtils.createDialog(errorBuilder, errorView, false);
                    closeButton.setOnClickListener(new DialogCloseListener(errorDialog, 10));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    return;
                }
                // numbersJoined and sessionsJoined are comma-joined copies of the lists. For
                // example, numbers "123" and "450" give "123,450". They are stored on the screen
                // before the submit listener is attached.
                choicePana.numbersJoined = "";
                choicePana.sessionsJoined = "";
                choicePana.numbersJoined = TextUtils.join(",", choicePana.numbers);
                TextUtils.join(",", choicePana.amounts);
                choicePana.sessionsJoined = TextUtils.join(",", choicePana.sessions);
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(choicePana);
                View confirmView = LayoutInflater.from(choicePana).inflate(R.layout.bet_confirm, null);
                confirmBuilder.setView(confirmView);
                confirmBuilder.setCancelable(true);
                AlertDialog confirmDialog = confirmBuilder.create();
                TextView titleView = (TextView) confirmView.findViewById(R.id.title);
                RecyclerView recyclerView = (RecyclerView) confirmView.findViewById(R.id.recycler);
                TextView totalBidView = (TextView) confirmView.findViewById(R.id.total_bid);
                TextView totalAmountView = (TextView) confirmView.findViewById(R.id.total_amount);
                TextView confirmCancel = (TextView) confirmView.findViewById(R.id.cancel);
                TextView confirmSubmit = (TextView) confirmView.findViewById(R.id.submit);
                TextView beforeDeductionView = (TextView) confirmView.findViewById(R.id.before_deduction);
                TextView afterDeductionView = (TextView) confirmView.findViewById(R.id.after_deduction);
                // The title is the market name, " - ", and today's date formatted as dd-MMM-yyyy
                // in the device's default locale.
                Date time = Calendar.getInstance().getTime();
                String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                StringBuilder sb5 = new StringBuilder();
                sb5.append(choicePana.marketName);
                sb5.append(" - ");
                sb5.append(today);
                titleView.setText(sb5.toString());
                StringBuilder sb6 = new StringBuilder();
                sb6.append(choicePana.numbers.size());
                totalBidView.setText(sb6.toString());
                StringBuilder sb7 = new StringBuilder();
                sb7.append(choicePana.totalAmount);
                totalAmountView.setText(sb7.toString());
                // Shows the balance from AppUtils.getBalance and the balance left after deducting
                // totalAmount, both computed for this screen.
                beforeDeductionView.setText(AppUtils.getBalance(choicePana));
                afterDeductionView.setText(AppUtils.getAfterDeduction(choicePana, choicePana.totalAmount));
                // The confirmation list reads the same three parallel lists, in the order numbers,
                // sessions, amounts.
                BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(choicePana.numbers, choicePana.sessions, choicePana.amounts);
                recyclerView.setLayoutManager(new LinearLayoutManager(choicePana));
                recyclerView.setAdapter(betConfirmAdapter);
                confirmSubmit.setOnClickListener(new ConfirmBetListener(choicePana, 10, confirmDialog));
                confirmCancel.setOnClickListener(new DialogCloseListener(confirmDialog, 7));
                confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                confirmDialog.show();
                return;
            case 14:
                digit_based_jodi digitJodi = (digit_based_jodi) this.target;
                // Case 14 rejects the tap only when both digit fields are empty; one filled field
                // is enough. The amount must then be non-empty and at least the min_bet value.
                if (ViewUtils.isEmpty(digitJodi.firstDigitInput) && ViewUtils.isEmpty(digitJodi.secondDigitInput)) {
                    digitJodi.firstDigitInput.setError("Enter valid number");
                    return;
                }
                if (ViewUtils.isEmpty(digitJodi.amountInput)) {
                    digitJodi.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", digitJodi.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                int jodiAmount = ActivityUtils.getInt(digitJodi.amountInput);
                if (jodiAmount < ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", digitJodi.getSharedPreferences("cuevasoft", 0), "min_bet")) {
                    digitJodi.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", digitJodi.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                // Each entry in jodis is tested against the first digit when one is entered, and
                // otherwise against the second. With first digit "3", every listed jodi starting
                // with 3 is added. When both fields are filled, a jodi matching either digit is
                // added once, because the second test runs only when the first fails.
                for (int i16 = 0; i16 < digitJodi.jodis.size(); i16++) {
                    if (!ViewUtils.isEmpty(digitJodi.firstDigitInput) && String.valueOf(digitJodi.jodis.get(i16).charAt(0)).equals(digitJodi.firstDigitInput.getText().toString())) {
                        digitJodi.numbers.add(digitJodi.jodis.get(i16));
                        ActivityUtils.addText(digitJodi.amountInput, digitJodi.amounts);
                        if (digitJodi.gameType.equals("jodi")) {
                            digitJodi.sessions.add("");
                        } else if (digitJodi.session == 0) {
                            digitJodi.sessions.add("OPEN");
                        } else {
                            digitJodi.sessions.add("CLOSE");
                        }
                        // The adapter, submit bar and total are rebuilt after every matching jodi
                        // rather than once after the loop; the final state is the same.
                        BetListAdapter betAdapter3 = new BetListAdapter(digitJodi.numbers, digitJodi.amounts, digitJodi.sessions, digitJodi);
                        ActivityUtils.setLinearLayout(1, digitJodi.betList);
                        digitJodi.betList.setAdapter(betAdapter3);
                        if (digitJodi.numbers.size() > 0) {
                            digitJodi.submitLayout.setVisibility(View.VISIBLE);
                        } else {
                            digitJodi.submitLayout.setVisibility(View.GONE);
                        }
                        ActivityUtils.joinInto(digitJodi.numbers, new StringBuilder(), "", digitJodi.totalBidsView);
                        digitJodi.totalAmount = 0;
                        for (int i17 = 0; i17 < digitJodi.amounts.size(); i17++) {
                            digitJodi.totalAmount += Integer.parseInt((String) digitJodi.amounts.get(i17));
                        }
                        ViewUtils.setText(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountView);
                    } else if (!ViewUtils.isEmpty(digitJodi.secondDigitInput) && String.valueOf(digitJodi.jodis.get(i16).charAt(1)).equals(digitJodi.secondDigitInput.getText().toString())) {
                        digitJodi.numbers.add(digitJodi.jodis.get(i16));
                        ActivityUtils.addText(digitJodi.amountInput, digitJodi.amounts);
                        if (digitJodi.gameType.equals("jodi")) {
                            digitJodi.sessions.add("");
                        } else if (digitJodi.session == 0) {
                            digitJodi.sessions.add("OPEN");
                        } else {
                            digitJodi.sessions.add("CLOSE");
                        }
                        BetListAdapter betAdapter4 = new BetListAdapter(digitJodi.numbers, digitJodi.amounts, digitJodi.sessions, digitJodi);
                        ActivityUtils.setLinearLayout(1, digitJodi.betList);
                        digitJodi.betList.setAdapter(betAdapter4);
                        if (digitJodi.numbers.size() > 0) {
                            digitJodi.submitLayout.setVisibility(View.VISIBLE);
                        } else {
                            digitJodi.submitLayout.setVisibility(View.GONE);
                        }
                        ActivityUtils.joinInto(digitJodi.numbers, new StringBuilder(), "", digitJodi.totalBidsView);
                        digitJodi.totalAmount = 0;
                        for (int i19 = 0; i19 < digitJodi.amounts.size(); i19++) {
                            digitJodi.totalAmount += Integer.parseInt((String) digitJodi.amounts.get(i19));
                        }
                        ViewUtils.setText(new StringBuilder(), digitJodi.totalAmount, "", digitJodi.totalAmountView);
                    }
                }
                // Inputs are cleared and focus returns to the first digit even when no jodi
                // matched.
                digitJodi.firstDigitInput.setText("");
                digitJodi.secondDigitInput.setText("");
                digitJodi.amountInput.setText("");
                digitJodi.firstDigitInput.requestFocus();
                return;
            case 15:
                // Case 15 requires that neither pana field contains "Line" and that both values
                // appear in validPanas. This is checked before the amount, which must then be
                // non-empty and at least the min_bet value.
                fullsangam fullSangam = (fullsangam) this.target;
                if (fullSangam.openPanaInput.getText().toString().contains("Line") || fullSangam.closePanaInput.getText().toString().contains("Line") || !fullSangam.validPanas.contains(fullSangam.closePanaInput.getText().toString()) || !fullSangam.validPanas.contains(fullSangam.openPanaInput.getText().toString())) {
                    Toast.makeText(fullSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ViewUtils.isEmpty(fullSangam.amountInput)) {
                    fullSangam.amountInput.setError("Enter valid amount");
                    return;
                }
                int fullAmount = ActivityUtils.getInt(fullSangam.amountInput);
                if (fullAmount < ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", fullSangam.getSharedPreferences("cuevasoft", 0), "min_bet")) {
                    fullSangam.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", fullSangam.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                if (fullSangam.openPanaInput.getText().toString().isEmpty() || fullSangam.closePanaInput.getText().toString().isEmpty()) {
                    Toast.makeText(fullSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!fullSangam.validPanas.contains(fullSangam.openPanaInput.getText().toString()) || !fullSangam.validPanas.contains(fullSangam.closePanaInput.getText().toString())) {
                    return;
                }
                // The bet number is the two panas joined as "open - close", for example "123 -
                // 456", and the session label is empty.
                fullSangam.numbers.add(fullSangam.openPanaInput.getText() + " - " + fullSangam.closePanaInput.getText());
                ActivityUtils.addText(fullSangam.amountInput, fullSangam.amounts);
                fullSangam.sessions.add("");
                RecyclerView.Adapter<BetListAdapter.ViewHolder> betAdapter5 = new BetListAdapter(fullSangam.numbers, fullSangam.amounts, fullSangam.sessions, fullSangam);
                ActivityUtils.setLinearLayout(1, fullSangam.betList);
                fullSangam.betList.setAdapter(betAdapter5);
                if (fullSangam.numbers.size() > 0) {
                    fullSangam.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    fullSangam.submitLayout.setVisibility(View.GONE);
                }
                ActivityUtils.joinInto(fullSangam.numbers, new StringBuilder(), "", fullSangam.totalBidsView);
                fullSangam.totalAmount = 0;
                for (int i21 = 0; i21 < fullSangam.amounts.size(); i21++) {
                    fullSangam.totalAmount += Integer.parseInt((String) fullSangam.amounts.get(i21));
                }
                ViewUtils.setText(new StringBuilder(), fullSangam.totalAmount, "", fullSangam.totalAmountView);
                fullSangam.amountInput.setText("");
                fullSangam.openPanaInput.setText("");
                fullSangam.closePanaInput.setText("");
                // Focus moves back to the open pana field, ready for the next pair.
                fullSangam.amountInput.clearFocus();
                fullSangam.openPanaInput.requestFocus();
                return;
            case 16:
                // Case 16 marks the first tab as selected by swapping text colours and backgrounds
                // with the second tab. When sessionFlag is "1" it stops there. Otherwise it clears
                // all three bet lists and redraws them empty, which hides the submit bar and shows
                // a total of 0.
                group_jodi groupJodi = (group_jodi) this.target;
                groupJodi.selectedTab = 0;
                groupJodi.firstTab.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.firstTab.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.secondTab.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.secondTab.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                if (groupJodi.sessionFlag.equals("1")) {
                    return;
                }
                groupJodi.numbers.clear();
                groupJodi.amounts.clear();
                groupJodi.sessions.clear();
                BetListAdapter betAdapter6 = new BetListAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                ActivityUtils.setLinearLayout(1, groupJodi.betList);
                groupJodi.betList.setAdapter(betAdapter6);
                // notifyDataSetChanged is called on an adapter that was just attached, so the
                // empty lists are what gets drawn.
                betAdapter6.notifyDataSetChanged();
                if (groupJodi.numbers.size() > 0) {
                    groupJodi.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    groupJodi.submitLayout.setVisibility(View.GONE);
                }
                ActivityUtils.joinInto(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBidsView);
                groupJodi.totalAmount = 0;
                for (int i23 = 0; i23 < groupJodi.amounts.size(); i23++) {
                    groupJodi.totalAmount += Integer.parseInt((String) groupJodi.amounts.get(i23));
                }
                ViewUtils.setText(new StringBuilder(), groupJodi.totalAmount, "", groupJodi.totalAmountView);
                return;
            case 17:
                halfsangam halfSangam = (halfsangam) this.target;
                // Case 17 branches on the type extra, which must be present because equals is
                // called on it. For type "1" the second field must appear in validPanas; for any
                // other type the first field must. In both cases, text containing "Line" in either
                // field is rejected.
                if (halfSangam.getIntent().getStringExtra("type").equals("1")) {
                    if (halfSangam.firstInput.getText().toString().contains("Line") || halfSangam.secondInput.getText().toString().contains("Line") || !halfSangam.validPanas.contains(halfSangam.secondInput.getText().toString())) {
                        Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (halfSangam.firstInput.getText().toString().contains("Line") || halfSangam.secondInput.getText().toString().contains("Line") || !halfSangam.validPanas.contains(halfSangam.firstInput.getText().toString())) {
                    Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ViewUtils.isEmpty(halfSangam.amountInput)) {
                    halfSangam.amountInput.setError("Enter valid amount");
                    return;
                }
                if (ViewUtils.isEmpty(halfSangam.amountInput)) {
                    halfSangam.amountInput.setError("Enter valid amount");
                    return;
                }
                int halfAmount = ActivityUtils.getInt(halfSangam.amountInput);
                if (halfAmount < ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", halfSangam.getSharedPreferences("cuevasoft", 0), "min_bet")) {
                    halfSangam.amountInput.setError("Enter amount between " + ViewUtils.getInt(new StringBuilder(), AppUtils.minBet, "", halfSangam.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + AppUtils.maxBet);
                    return;
                }
                if (halfSangam.firstInput.getText().toString().isEmpty() || halfSangam.secondInput.getText().toString().isEmpty()) {
                    Toast.makeText(halfSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This later check applies only to three-character entries: any such entry missing
                // from validPanas ends the tap with no message.
                if (halfSangam.firstInput.getText().toString().length() == 3 && !halfSangam.validPanas.contains(halfSangam.firstInput.getText().toString()) || halfSangam.secondInput.getText().toString().length() == 3 && !halfSangam.validPanas.contains(halfSangam.secondInput.getText().toString())) {
                    return;
                }
                // The bet number is "first - second", the session label is empty, and the amount
                // is appended at the same index.
                halfSangam.numbers.add(halfSangam.firstInput.getText() + " - " + halfSangam.secondInput.getText());
                ActivityUtils.addText(halfSangam.amountInput, halfSangam.amounts);
                halfSangam.sessions.add("");
                RecyclerView.Adapter<BetListAdapter.ViewHolder> betAdapter7 = new BetListAdapter(halfSangam.numbers, halfSangam.amounts, halfSangam.sessions, halfSangam);
                ActivityUtils.setLinearLayout(1, halfSangam.betList);
                halfSangam.betList.setAdapter(betAdapter7);
                if (halfSangam.numbers.size() > 0) {
                    halfSangam.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    halfSangam.submitLayout.setVisibility(View.GONE);
                }
                ActivityUtils.joinInto(halfSangam.numbers, new StringBuilder(), "", halfSangam.totalBidsView);
                halfSangam.totalAmount = 0;
                for (int i26 = 0; i26 < halfSangam.amounts.size(); i26++) {
                    halfSangam.totalAmount += Integer.parseInt((String) halfSangam.amounts.get(i26));
                }
                ViewUtils.setText(new StringBuilder(), halfSangam.totalAmount, "", halfSangam.totalAmountView);
                halfSangam.amountInput.setText("");
                halfSangam.firstInput.setText("");
                halfSangam.secondInput.setText("");
                halfSangam.amountInput.clearFocus();
                halfSangam.firstInput.requestFocus();
                return;
            case 18:
                ((jodi_bulk) this.target).finish();
                return;
            case 19:
                attemptLogin();
                return;
            case 20:
                ((manual_deposit) this.target).onBackPressed();
                return;
            case 21:
                ((passbook) this.target).onBackPressed();
                return;
            case 22:
                rate rateScreen = (rate) this.target;
                // Case 22 opens funds and finishes rate, so rate is not left on the back stack.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), funds.class));
                rateScreen.finish();
                return;
            case 23:
                openSingleGame();
                return;
            default:
                // Any caseId outside 0 to 23 lands here, and the target must be a thankyou screen.
                goToGamesOrHome();
        }
    }
}
