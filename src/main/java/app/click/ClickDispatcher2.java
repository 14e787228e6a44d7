/*
 * Turns one shared click callback into the right action for many screens, in a single class. Each
 * instance pairs an int tag with a target object, and onClick switches on the tag, casts the
 * target to the screen type for that case, then reads or changes that screen's fields and views.
 * Typical actions are closing the screen, starting another activity with extras, restyling open
 * and close buttons, or building a bet confirmation dialog from the screen's numbers, sessions and
 * amounts lists. The only state kept here is the tag and target given to the constructor;
 * everything else lives on the target.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.withdraw;
import com.shree.shyam.live.R;

import androidx.media3.common.TrackSelectionParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import network.RequestErrorListener;
import network.RequestRetryPolicy;

import app.callbacks.ActivityUtils;
import app.callbacks.ViewUtils;
import app.callbacks.AppUtils;
import app.callbacks.BetConfirmAdapter;
import app.callbacks.BetListAdapter;
import app.callbacks.BetSubmitListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogCloseListener;
import app.callbacks.SessionState;
import app.callbacks.SubmitIdeaRequest;

import callbacks.LoadingDialog;
import responses.ResponseListener;
import strings.StringUtils;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One instance is made per clicked view, so several dispatchers can point at the same screen with
 * different tags.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Picks the switch case in onClick. Values 0 to 23 have their own cases, and any other value
     * falls to the default case, which treats the target as a withdraw screen.
     */
    public final int tag;
    /**
     * Held as a plain Object and cast in onClick. It must be of the type the tag's case expects,
     * or the cast throws ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Only stores the two values. Nothing is checked here, so a wrong tag and target pairing shows
     * up only when the view is clicked.
     */
    public ClickDispatcher2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }


    // The tag selects which screen's click handling runs for the target object.
    @Override
    public final void onClick(View view) {
        // Shared by several cases. Cases 3 passes it as 0 to the submit and close listeners, and
        // case 17 uses it as the loop counter for summing amounts. It is reset to 0 on each click
        // because it is local.
        int index = 0;
        switch (tag) {
            case 0:
                // Hands the player control view to its own hide method, so the view that was
                // clicked does not matter here.
                PlayerControlView.hide((PlayerControlView)target);
                break;
            case 1:
                // Reaches the owning PlayerControlView through the listener's playerView field,
                // because the target here is the listener and not the view.
                PlayerControlView playerControlView = ((PlayerControlView.TrackSelectionClickListener) target).playerView;
                // Runs only when a player is attached and it reports command 29 as available.
                // Without that the click does nothing and the track dialog stays open.
                if (playerControlView.player != null && playerControlView.player.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = playerControlView.player.getTrackSelectionParameters();
                    // Rebuilds the current parameters with every override of track type 3 removed,
                    // then applies them, leaving all other selection settings as they were.
                    playerControlView.player.setTrackSelectionParameters(parameters.buildUpon()
                            .clearOverridesOfType(3)
                            .build());
                    // The dialog is dismissed only on the branch that changed the parameters.
                    playerControlView.trackDialog.dismiss();   return;
                }
                break;
            case 2:
                // Passes both the helper and the clicked view on, so ClickHelper can tell which of
                // its views was pressed.
                ClickHelper.handle((ClickHelper) target,view);
                break;
            case 3:
                AllinOne allinOne = (AllinOne) target;
                ArrayList< String > numbers = allinOne.numbers;
                // With no bids in the list the click does nothing at all, neither the confirmation
                // nor the error dialog.
                if (numbers.size() > 0) {
                    // AppUtils.isValidAmount decides between the confirmation dialog and the error
                    // dialog, checked against the screen's running totalAmount.
                    if (AppUtils.isValidAmount(allinOne, allinOne.totalAmount)) {
                        // The joined strings are cleared and then rebuilt, so they always reflect
                        // the lists at the moment of this click. For example, numbers ["12", "34"]
                        // gives numbersJoined "12,34".
                        allinOne.numbersJoined = "";
                        allinOne.amountsJoined = "";
                        allinOne.numbersJoined = TextUtils.join(",", numbers);
                        ArrayList< String > types = allinOne.sessions;
                        TextUtils.join(",", types);
                        ArrayList< String > amounts = allinOne.amounts;
                        allinOne.amountsJoined = TextUtils.join(",", amounts);
                        // Builds the dialog from the bet_confirm layout, inflated with no parent,
                        // and allows it to be cancelled by back or an outside tap.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(allinOne);
                        View builder_view = LayoutInflater.from(allinOne).inflate(R.layout.bet_confirm, null);
                        builder.setView(builder_view);
                        builder.setCancelable(true);
                        android.app.AlertDialog dialog = builder.create();

                        TextView title = builder_view.findViewById(R.id.title);
                        RecyclerView recycler = builder_view.findViewById(R.id.recycler);
                        TextView total_bid = builder_view.findViewById(R.id.total_bid);
                        TextView total_amount = builder_view.findViewById(R.id.total_amount);
                        TextView cancel = builder_view.findViewById(R.id.cancel);
                        TextView submit = builder_view.findViewById(R.id.submit);
                        TextView before_deduction = builder_view.findViewById(R.id.before_deduction);
                        TextView after_deduction = builder_view.findViewById(R.id.after_deduction);

                        // The title shows the market and today's date as day, short month name and
                        // year in the default locale, joined by " - ".
                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(c);
                        title.setText(allinOne.market + " - " + formattedDate);
                        // The bid count is the size of the numbers list, and the total is the
                        // screen's stored totalAmount, not a sum done here.
                        total_bid.setText(numbers.size() + "");
                        total_amount.setText(allinOne.totalAmount + "");

                        // Shows the balance before the bet and the balance that
                        // AppUtils.getAfterDeduction works out for totalAmount, so the user sees
                        // both before confirming.
                        before_deduction.setText(AppUtils.getBalance(allinOne));

                        after_deduction.setText(AppUtils.getAfterDeduction(allinOne, allinOne.totalAmount));

                        // The adapter gets the three parallel lists as they stand, and it pairs
                        // entries by position.
                        BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, types, amounts);
                        // LinearLayoutManager lays rows out vertically by default.
                        recycler.setLayoutManager(new LinearLayoutManager(allinOne));
                        recycler.setAdapter(betConfirmAdapter);

                        // Submit and cancel each get the dialog so they can close it. Both receive
                        // the local index, which is still 0 at this point.
                        submit.setOnClickListener(new BetSubmitListener(allinOne, dialog,index));
                        cancel.setOnClickListener(new DialogCloseListener(dialog,index));
                        // A transparent window background lets the rounded shape of the inflated
                        // layout show without the default dialog frame.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show(); return;
                    }
                    // Reached only when bids exist but isValidAmount rejected the total. It shows
                    // the msg_dialog_error layout instead of the confirmation.
                    android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(allinOne);
                    View dialog_view = LayoutInflater.from(allinOne).inflate(R.layout.msg_dialog_error, null);
                    TextView close =(TextView)dialog_view.findViewById(R.id.close);
                    TextView message =(TextView)dialog_view.findViewById(R.id.msg);
                    // Built with ActivityUtils.createDialog and false, then closed by its own
                    // close text view.
                    android.app.AlertDialog dialog2 =  ActivityUtils.createDialog(builder2,dialog_view, false);
                    close.setOnClickListener(new DialogCloseListener(dialog2,index));
                    dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog2.show();
                    return; }
                break;
            case 4:
                ChatList chatList = (ChatList) target;
                // Opens the chat start screen in a new task. The chat list itself stays open.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); return;
            case 5:
                DelhiGames delhiGames = (DelhiGames) target;
                // prepareSelection runs before the intent is built, so any change it makes to
                // market or list is what goes into the extras.
                delhiGames.prepareSelection();
                // Opens OddEven with open_av "1", game "single", and this screen's market and list
                // as extras.
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1").putExtra("market", delhiGames.market).putExtra("list", delhiGames.list).putExtra("game", "single").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));return;
            case 6:
                GameSelection gameSelection = (GameSelection) target;
                // Closes the game selection screen and returns to whatever is below it on the back
                // stack.
                gameSelection.finish(); return;
            case 7:
                LockScreen lockScreen = (LockScreen) target;
                // Only a four character entry is acted on. Shorter or longer input leaves the
                // screen unchanged with no message.
                String mpin = lockScreen.pinInput.getText().toString();
                if (mpin.length() == 4) {
                    // An empty or missing stored mpin means none has been set yet, so the entry
                    // becomes the new MPIN and passes at once with no comparison.
                    if (lockScreen.prefs.getString("mpin", "").equals("")) {
                        SessionState.isLocked = false;
                        // The two values are written in separate edits, each applied in the
                        // background, and the unlocked state is set before either write ends.
                        lockScreen.prefs.edit().putString("mpin", mpin).apply();
                        lockScreen.prefs.edit().putString("is_pin_asked", "true").apply();
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("result", "lock_passed");
                        // The "result" extra tells the caller the lock was passed.
                        lockScreen.setResult(Activity.RESULT_OK, resultIntent);
                    } else if (!lockScreen.prefs.getString("mpin", "").equals(mpin)) {
                        android.app.AlertDialog.Builder builder3 = new android.app.AlertDialog.Builder(lockScreen);
                        View dialog_view2 = LayoutInflater.from(lockScreen).inflate(R.layout.msg_dialog_error, null);
                        TextView close1 =(TextView)dialog_view2.findViewById(R.id.close);
                        TextView msg =(TextView)dialog_view2.findViewById(R.id.msg);
                        // Unlike the other error dialogs, this one puts the mismatch message into
                        // msg through ViewUtils.createMessageDialog.
                        android.app.AlertDialog dialog3 =  ViewUtils.createMessageDialog(msg,"MPin does not match !!",builder3,dialog_view2, false);
                        close1.setOnClickListener(new DialogCloseListener(dialog3,1));
                        dialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog3.show();
                        lockScreen.pinInput.setText("");
                        return;
                    } else if (!lockScreen.openedFrom.equals("")) {
                        SessionState.isLocked = false;
                        Intent intent = new Intent(lockScreen.getApplicationContext(), MainActivity.class);
                        // setFlags on the next line replaces these, leaving only NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        lockScreen.startActivity(intent);
                    } else {
                        SessionState.isLocked = false;
                        Intent intent2 = new Intent();
                        intent2.putExtra("result", "lock_passed");
                        lockScreen.setResult(Activity.RESULT_OK, intent2);
                    }
                    // Every path that did not return early ends here, including setup, a launch of
                    // MainActivity and a result return. Only the mismatch path keeps the lock
                    // screen open.
                    lockScreen.finish(); }
                break;
            case 8:
                OTPVerification otpVerification = (OTPVerification) target;
                // A resend is allowed only while the resend view shows exactly the resend_otp
                // string. Any other text gets a short toast and no request.
                if (otpVerification.resendText.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.resendOtp();
                    return;
                }
                Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show(); return;
            case 9: OddEven oddEven = (OddEven) target;
                // Closes the screen with no result set.
                oddEven.finish();return;
            case 10: RedBracket redBracket = (RedBracket) target;
                // Styles close as the selected button: open gets white text and the gray
                // background, close gets accent text and the login button background. Nothing else
                // on the screen is changed.
                redBracket.openButton.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.openButton.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                redBracket.closeButton.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.closeButton.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round)); return;
            case 11:
                Settings settings = (Settings) target;
                // Opens the funds screen from the application context and then finishes Settings,
                // so back does not return to it.
                settings.startActivity(new Intent(settings.getApplicationContext(), funds.class));
                settings.finish();  return;
            case 12:
                SpMotor spMotor = (SpMotor) target;
                ArrayList< String > spNumbers = spMotor.numbers;
                // Same flow as tag 3 for SpMotor. It differs only in the ints given to the
                // listeners: 9 for submit, 8 for cancel and 5 for the error close.
                if (spNumbers.size() > 0) {
                    if (AppUtils.isValidAmount(spMotor, spMotor.totalAmount)) {
                        spMotor.numbersJoined = "";
                        spMotor.amountsJoined = "";
                        // Rebuilds the joined numbers and amounts from the current lists before
                        // the dialog shows, for the submit listener to use.
                        spMotor.numbersJoined = TextUtils.join(",", spNumbers);
                        ArrayList< String > spTypes = spMotor.sessions;
                        TextUtils.join(",", spTypes);
                        ArrayList< String > spAmounts = spMotor.amounts;
                        spMotor.amountsJoined = TextUtils.join(",", spAmounts);
                        // Builds the confirmation dialog from the bet_confirm layout, showing the
                        // market, date, bid count, total, and the balance before and after the
                        // deduction.
                        android.app.AlertDialog.Builder builder4 = new android.app.AlertDialog.Builder(spMotor);
                        View builder_view2 = LayoutInflater.from(spMotor).inflate(R.layout.bet_confirm, null);
                        builder4.setView(builder_view2);
                        builder4.setCancelable(true);
                        android.app.AlertDialog dialog4 = builder4.create();

                        TextView title2 = builder_view2.findViewById(R.id.title);
                        RecyclerView recycler2 = builder_view2.findViewById(R.id.recycler);
                        TextView total_bid2 = builder_view2.findViewById(R.id.total_bid);
                        TextView total_amount2 = builder_view2.findViewById(R.id.total_amount);
                        TextView cancel2 = builder_view2.findViewById(R.id.cancel);
                        TextView submit2 = builder_view2.findViewById(R.id.submit);
                        TextView before_deduction2 = builder_view2.findViewById(R.id.before_deduction);
                        TextView after_deduction2 = builder_view2.findViewById(R.id.after_deduction);

                        Date c2 = Calendar.getInstance().getTime();
                        SimpleDateFormat df2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate2 = df2.format(c2);
                        title2.setText(spMotor.market + " - " + formattedDate2);
                        total_bid2.setText(spNumbers.size() + "");
                        total_amount2.setText(spMotor.totalAmount + "");

                        before_deduction2.setText(AppUtils.getBalance(spMotor));

                        after_deduction2.setText(AppUtils.getAfterDeduction(spMotor, spMotor.totalAmount));

                        BetConfirmAdapter betConfirmAdapter2 = new BetConfirmAdapter(spNumbers, spTypes, spAmounts);
                        recycler2.setLayoutManager(new LinearLayoutManager(spMotor));
                        recycler2.setAdapter(betConfirmAdapter2);

                        // Submit and cancel get fixed ints here rather than the local index that
                        // tag 3 uses.
                        submit2.setOnClickListener(new BetSubmitListener(spMotor, dialog4,9));
                        cancel2.setOnClickListener(new DialogCloseListener(dialog4,8));
                        dialog4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog4.show(); return;
                    }
                    // Reached when bids exist but the amount check fails. The msg view is looked
                    // up, but no message is set on it.
                    android.app.AlertDialog.Builder builder5 = new android.app.AlertDialog.Builder(spMotor);
                    View dialog_view3 = LayoutInflater.from(spMotor).inflate(R.layout.msg_dialog_error, null);
                    TextView close2 =(TextView)dialog_view3.findViewById(R.id.close);
                    TextView msg2 =(TextView)dialog_view3.findViewById(R.id.msg);
                    android.app.AlertDialog dialog5  =  ActivityUtils.createDialog(builder5,dialog_view3, false);
                    close2.setOnClickListener(new DialogCloseListener(dialog5,5));
                    dialog5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog5.show(); }
                break;
            case 13:
                SubmitIdea submitIdea = (SubmitIdea) target;
                // An empty idea field gets an inline error and stops here, before any dialog or
                // request is created.
                if (ViewUtils.isEmpty(submitIdea.ideaInput)) {
                    submitIdea.ideaInput.setError("Enter idea");
                    return;
                }
                // The loading dialog is stored on the activity, not in a local, so it stays
                // reachable after this method returns while the request runs.
                submitIdea.progress = new LoadingDialog(submitIdea);
                submitIdea.progress.display();
                // Creates a new Volley request queue for this one submission.
                RequestQueue newRequestQueue = Volley.newRequestQueue(submitIdea.getApplicationContext());
                // The URL is AppUtils.baseUrl joined with "submit-idea". Success goes to a
                // ResponseListener built with 6, and failure goes to a RequestErrorListener built
                // with 13, both holding the screen.
                SubmitIdeaRequest registerRequest = new SubmitIdeaRequest(submitIdea, StringUtils.concat(new StringBuilder(), AppUtils.baseUrl, "submit-idea"), new ResponseListener(submitIdea, 6, null), new RequestErrorListener(13,submitIdea));
                // The request uses a RequestRetryPolicy built with 0, and is then queued, which
                // starts it without blocking the click.
                registerRequest.setRetryPolicy(new RequestRetryPolicy(0));
                newRequestQueue.add(registerRequest); return;
            case 14:
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                // Returns to MainActivity and finishes the details screen, so back does not reopen
                // it.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), MainActivity.class));
                withdrawDetails.finish();return;
            case 15:
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                ArrayList< String > jodiNumbers = digitBasedJodi.numbers;
                if (jodiNumbers.size() > 0) {
                    // Same flow as tags 3 and 12 for digit_based_jodi, except that submit gets a
                    // DialogClickListener with 5 rather than a BetSubmitListener. Cancel gets 6
                    // and the error close gets 4.
                    if (AppUtils.isValidAmount(digitBasedJodi, digitBasedJodi.totalAmount)) {
                        digitBasedJodi.numbersJoined = "";
                        digitBasedJodi.amountsJoined = "";
                        // The joined numbers and amounts are rebuilt from the current lists, so
                        // the dialog and the listener see this click's bids.
                        digitBasedJodi.numbersJoined = TextUtils.join(",", jodiNumbers);
                        ArrayList< String > jodiTypes = digitBasedJodi.sessions;
                        TextUtils.join(",", jodiTypes);
                        ArrayList< String > jodiAmounts = digitBasedJodi.amounts;
                        digitBasedJodi.amountsJoined = TextUtils.join(",", jodiAmounts);
                        // Inflates bet_confirm for the dialog and fills the title, counts and
                        // balances in the same way as the other bet screens.
                        android.app.AlertDialog.Builder builder6 = new android.app.AlertDialog.Builder(digitBasedJodi);
                        View builder_view3 = LayoutInflater.from(digitBasedJodi).inflate(R.layout.bet_confirm, null);
                        builder6.setView(builder_view3);
                        builder6.setCancelable(true);
                        android.app.AlertDialog dialog6 = builder6.create();
                        TextView title3 = builder_view3.findViewById(R.id.title);
                        RecyclerView recycler3 = builder_view3.findViewById(R.id.recycler);
                        TextView total_bid3 = builder_view3.findViewById(R.id.total_bid);
                        TextView total_amount3 = builder_view3.findViewById(R.id.total_amount);
                        TextView cancel3 = builder_view3.findViewById(R.id.cancel);
                        TextView submit3 = builder_view3.findViewById(R.id.submit);
                        TextView before_deduction3 = builder_view3.findViewById(R.id.before_deduction);
                        TextView after_deduction3 = builder_view3.findViewById(R.id.after_deduction);

                        Date c3 = Calendar.getInstance().getTime();
                        SimpleDateFormat df3 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate3 = df3.format(c3);
                        title3.setText(digitBasedJodi.market + " - " + formattedDate3);
                        total_bid3.setText(jodiNumbers.size() + "");
                        total_amount3.setText(digitBasedJodi.totalAmount + "");

                        before_deduction3.setText(AppUtils.getBalance(digitBasedJodi));

                        after_deduction3.setText(AppUtils.getAfterDeduction(digitBasedJodi, digitBasedJodi.totalAmount));

                        BetConfirmAdapter betConfirmAdapter3 = new BetConfirmAdapter(jodiNumbers, jodiTypes, jodiAmounts);
                        recycler3.setLayoutManager(new LinearLayoutManager(digitBasedJodi));
                        recycler3.setAdapter(betConfirmAdapter3);

                        // Submit is a DialogClickListener here. It gets the screen, the dialog to
                        // dismiss and the int 5.
                        submit3.setOnClickListener(new DialogClickListener(digitBasedJodi, dialog6, 5));
                        cancel3.setOnClickListener(new DialogCloseListener(dialog6,6));
                        dialog6.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog6.show(); return;
                    }
                    // Error path for a total that fails AppUtils.isValidAmount, with a close text
                    // view that only dismisses it.
                    android.app.AlertDialog.Builder builder7 = new android.app.AlertDialog.Builder(digitBasedJodi);
                    View dialog_view4 = LayoutInflater.from(digitBasedJodi).inflate(R.layout.msg_dialog_error, null);
                    TextView close3 = (TextView) dialog_view4.findViewById(R.id.close);
                    TextView msg3 =(TextView)dialog_view4.findViewById(R.id.msg);
                    android.app.AlertDialog dialog7  =  ActivityUtils.createDialog(builder7,dialog_view4,false);
                    close3.setOnClickListener(new DialogCloseListener(dialog7,4));
                    dialog7.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog7.show(); }
                break;
            case 16: earn earnActivity = (earn) target;
                // Closes the earn screen.
                earnActivity.finish();return;
            case 17:
                group_jodi groupJodi = (group_jodi) target;
                // Selects session 0 (open) and styles open as the active button, opposite to the
                // styling in tag 10.
                groupJodi.session = 0;
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                ArrayList< String > groupNumbers = groupJodi.numbers;
                // The bid list shows only when bids exist.
                if (groupNumbers.size() > 0) {
                    groupJodi.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    groupJodi.submitLayout.setVisibility(View.GONE);
                }
                // Passes the numbers list and the total bids view to ActivityUtils.joinInto, with
                // a fresh StringBuilder and an empty string.
                ActivityUtils.joinInto(groupNumbers, new StringBuilder(), "",groupJodi.totalBidsView);
                // totalAmount is summed again from the amounts list on each click, not updated by
                // a difference. For example, ["10", "20", "5"] gives 35. A non-numeric entry makes
                // parseInt throw NumberFormatException.
                groupJodi.totalAmount = 0;
                while (index < groupJodi.amounts.size()) {
                    groupJodi.totalAmount = Integer.parseInt(groupJodi.amounts.get(index)) + groupJodi.totalAmount;
                    index++;
                }
                // Shows the new total in totalAmountView through ViewUtils.setText, with a fresh
                // StringBuilder and an empty string.
                ViewUtils.setText(new StringBuilder(), groupJodi.totalAmount, "",groupJodi.totalAmountView); return;
            case 18:
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // Switches to session 0 and styles open as active, the same as tag 17 but without
                // recomputing totals.
                jodiBulk.session = 0;
                jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                // Bids are discarded only when modeFlag is not "1". With "1" the click changes
                // only the session and the button styles.
                if (!jodiBulk.modeFlag.equals("1")) {
                    ArrayList< String > bulkNumbers = jodiBulk.numbers;
                    // The three parallel lists are cleared in place, so the screen's own fields
                    // stay in step, and the new adapter wraps those same empty lists.
                    bulkNumbers.clear();
                    ArrayList< String > bulkTypes = jodiBulk.types;
                    bulkTypes.clear();
                    ArrayList< String > bulkAmounts = jodiBulk.amounts;
                    bulkAmounts.clear();
                    BetListAdapter betHListAdapter = new BetListAdapter(bulkNumbers, bulkAmounts, bulkTypes,jodiBulk);
                    // Sets up the recycler through ActivityUtils.setLinearLayout with 1 before the
                    // adapter is attached, then asks it to redraw.
                    ActivityUtils.setLinearLayout(1, jodiBulk.recyclerView);
                    jodiBulk.recyclerView.setAdapter(betHListAdapter);
                    betHListAdapter.notifyDataSetChanged();
                    return;
                } return;
            case 19:
                android.content.Context context = (login) target;
                // Opens ForgotPassword in a new task, with the login screen used only as the
                // context to start it.
                context.startActivity(new android.content.Intent(context, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); return;
            case 20:
                rate rateActivity = (rate) target;
                // Opens the URL from AppUtils.getUrl with ACTION_VIEW. If no installed app can
                // handle it, startActivity throws ActivityNotFoundException.
                rateActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getUrl(rateActivity.getApplicationContext()))));return;
            case 21:
                single_bet singleBet = (single_bet) target;
                // Same session reset and button styling as tags 17 and 18.
                singleBet.session = 0;
                singleBet.openButton.setTextColor(singleBet.getResources().getColor(R.color.accent));
                singleBet.openButton.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));
                singleBet.closeButton.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                singleBet.closeButton.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));
                // As in tag 18, the bid lists are cleared and the adapter rebuilt only when
                // modeFlag is not "1".
                if (!singleBet.modeFlag.equals("1")) { ArrayList< String > singleNumbers = singleBet.numbers;
                    singleNumbers.clear();
                    ArrayList< String > singleTypes = singleBet.types;
                    singleTypes.clear();
                    ArrayList< String > singleAmounts = singleBet.amounts;
                    singleAmounts.clear();
                    BetListAdapter betHListAdapter2 = new BetListAdapter(singleNumbers, singleAmounts, singleTypes,singleBet);
                    // The recycler gets a fresh BetListAdapter over the now empty lists, so any
                    // earlier rows disappear.
                    ActivityUtils.setLinearLayout(1, singleBet.recyclerView);
                    singleBet.recyclerView.setAdapter(betHListAdapter2);
                    betHListAdapter2.notifyDataSetChanged();
                    return;
                } return;
            case 22:
                // Flips the switch in code, so a click elsewhere behaves like tapping the switch.
                // setChecked notifies the switch's change listener when the state changes.
                SwitchCompat switchCompat = ((starline_timings) target).toggleSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());return;
            case 23:
                thankyou thankyouActivity = (thankyou) target;
                Intent intent;
                // An empty market sends the user to MainActivity. Otherwise games opens for that
                // market, with its open and close flags passed through.
                if (thankyouActivity.market.equals("")) {
                    intent = new Intent(thankyouActivity, MainActivity.class);
                } else {
                    intent = new Intent(thankyouActivity, games.class);
                    intent.putExtra("is_open", thankyouActivity.isOpen);
                    intent.putExtra("is_close", thankyouActivity.isClose);
                    intent.putExtra("market", thankyouActivity.market);
                }
                // Both targets start in a new task, and the thank-you screen then finishes, so
                // back does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankyouActivity.startActivity(intent);
                thankyouActivity.finish(); return;
            default:
                // Any tag not listed above lands here and must carry a withdraw target. Any other
                // target type throws ClassCastException.
                withdraw withdrawActivity = (withdraw) target;
                withdrawActivity.finish();return;
        }
    }
}
