package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.media3.common.SimplePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ChartsAdapter;
import app.click.ClickDispatcher2;
import app.click.ClickHelper;

import com.sara777.androidmatkaa.*;
import com.shree.shyam.live.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Chat, charts and media-control jobs. */
public class ChatMediaTest extends AppTest {

    @Test
    public void sendToAllPostsTheMessageAndCancelOnlyCloses() throws Exception {
        signedIn(0);
        ChatList screen = start(ChatList.class);
        click(screen, R.id.send_all);
        // The dialog is fetched as the latest one shown, so it has to be read right after the
        // click that opens it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.message)).setText("Hello all");
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> server.messages.contains("Hello all"));
        assertTrue(server.messages.contains("Hello all"));

        click(screen, R.id.send_all);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) second.findViewById(R.id.message)).setText("Not sent");
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
        // This condition never holds, so pending work gets the whole wait before the check that
        // nothing was posted.
        waitFor(() -> false);
        assertFalse(server.messages.contains("Not sent"));
    }

    /** Picks the file on the chat screen as the file picker would hand it back. */
    private static ChatScreen pick(File file) {
        ChatScreen screen = start(ChatScreen.class);
        click(screen, R.id.attach);
        // The picker request is answered with a file URI, as though the user had chosen this file.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return screen;
    }

    /**
     * Gives the last upload with this field, or null if there is none. Later picks in one test are
     * then checked against their own parts, not earlier ones.
     */
    private static server.StandInServer.Upload part(String field) {
        return server.uploads.stream().filter(u -> u.field.equals(field)).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void pickedImageAndVideoAreUploadedWithTheirParts() throws Exception {
        signedIn(0);
        // The upload is told apart by type, so both extensions need a MIME type here.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The same bytes serve as the video further down. Its duration and frame come from the
        // shadow retriever, not from the file.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, '-', '-'};
        Files.write(image.toPath(), bytes);
        ChatScreen screen = pick(image);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> screen.lastResponse != null);
        assertFalse(progress.isShowing());
        // The part is named by its kind, not by the picked file: photo.png goes up as image.png.
        assertEquals("image.png", part("file").fileName);
        assertArrayEquals(bytes, part("file").bytes);
        // An image still sends a duration part, but it is empty.
        assertEquals("", new String(part("duration").bytes));
        assertEquals("s-test", new String(part("session").bytes));
        // For a file that does not exist, the progress dialog must close and a toast must explain.
        // No upload is checked.
        pick(new File(image.getParent(), "missing.png"));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Could not read the file", toast());

        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), bytes);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video));
        // The duration is given in milliseconds: 65000 ms is 1 min 5 s, which the upload sends as
        // "01:05".
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // Frame times are in microseconds, so this registers the frame at 1 s.
        ShadowMediaMetadataRetriever.addFrame(source, 1000000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ChatScreen videoScreen = pick(video);
        waitFor(() -> videoScreen.lastResponse != null);
        assertEquals("video.mp4", part("file").fileName);
        assertEquals("01:05", new String(part("duration").bytes));
        assertEquals("image/jpeg", part("thumbnail").type);

        // With the server down, the progress dialog must still close, and lastResponse stays null.
        serverDown();
        ChatScreen offline = pick(image);
        AlertDialog offlineProgress = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> !offlineProgress.isShowing());
        assertFalse(offlineProgress.isShowing());
        assertEquals("Check your internet connection", toast());
        assertNull(offline.lastResponse);
    }

    @Test
    public void chartButtonOpensTheMarketsChartPage() throws Exception {
        signedIn(0);
        charts list = start(charts.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == server.markets.size());
        ChartsAdapter adapter = (ChartsAdapter) recycler.getAdapter();
        // The row is built and bound by hand to position 1, the second market, instead of waiting
        // for layout.
        ChartsAdapter.ViewHolder row = adapter.createViewHolder(recycler, 0);
        adapter.bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.chart).performClick();
        Intent chart = next(list);
        // Uri.encode turns a space into %20, so a market such as "Milan Day" must reach the page
        // encoded the same way.
        String href = server.url() + "chart2/getChart.php?market=" + Uri.encode(server.markets.get(1));
        assertEquals(href, chart.getStringExtra("href"));
        // Starting the chart screen with that intent must load the same href into its WebView.
        charts page = start(charts.class, chart);
        assertEquals(href, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** Lays the popup's list out so its rows exist, as drawing the popup would. */
    private static void layOut(RecyclerView list) {
        idle();
        // RecyclerView adds row views only during layout, and the popup is never drawn here.
        // Without this, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    @Test
    public void mediaControlsHideShowSettingsListsAndClearTrackOverrides() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerControlView controls = new PlayerControlView(host);
        host.setContentView(controls);
        controls.settingsButton.performClick();
        assertTrue(controls.trackDialog.isShowing());
        RecyclerView list = controls.settingsView;
        layOut(list);
        // Row 0 is "Playback speed". Clicking it swaps the popup's adapter for the speed list.
        list.getChildAt(0).performClick();
        assertSame(controls.playbackSpeedAdapter, list.getAdapter());
        // Shows the settings list again, because the previous click replaced it.
        controls.displaySettingsWindow(controls.settingsAdapter, controls.settingsButton);
        layOut(list);
        // Row 1 is "Audio". It swaps in the audio list and leaves the popup open.
        list.getChildAt(1).performClick();
        assertSame(controls.audioTrackAdapter, list.getAdapter());
        assertTrue(controls.trackDialog.isShowing());
        // This holder was never bound to a position. Clicking it closes the popup instead of
        // opening a list.
        controls.settingsAdapter.createViewHolder(list, 0).itemView.performClick();
        assertFalse(controls.trackDialog.isShowing());

        // There are overrides for two track types, so the test can show that only one of them is
        // cleared.
        TrackSelectionParameters overridden = new TrackSelectionParameters(Map.of(3, List.of("en"), 1, List.of("hi")));
        // The player lacks command 29, so the Auto row must leave the parameters untouched and
        // keep the popup open.
        controls.player = new SimplePlayer(Set.of(), overridden);
        controls.settingsButton.performClick();
        controls.trackAutoRow.performClick();
        // assertSame checks that it is the very same object, so not even a copy was set.
        assertSame(overridden, controls.player.getTrackSelectionParameters());
        assertTrue(controls.trackDialog.isShowing());
        // With command 29 available, the Auto row rebuilds the parameters.
        controls.player = new SimplePlayer(Set.of(29), overridden);
        controls.trackAutoRow.performClick();
        // Type 3's override is dropped, type 1's stays, and the popup closes.
        assertEquals(Map.of(1, List.of("hi")), controls.player.getTrackSelectionParameters().overrides);
        assertFalse(controls.trackDialog.isShowing());

        View[] clicked = new View[1];
        // With index 2, the dispatcher hands the clicked view to the helper's callback.
        new ClickDispatcher2(2, new ClickHelper(v -> clicked[0] = v)).onClick(controls);
        assertSame(controls, clicked[0]);
        // The hide button must make the whole control view GONE.
        controls.hideButton.performClick();
        assertEquals(View.GONE, controls.getVisibility());
    }
}
