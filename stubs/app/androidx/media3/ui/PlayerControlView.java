// Stand-in for androidx.media3.ui.PlayerControlView (androidx.media3:media3-ui): the real library is not
// served here. Only the parts the app's click dispatchers use; views are built in code.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;

/**
 * Player controls: a hide button, an "Auto" track row that clears the track overrides, and a
 * settings button opening a popup list ("Playback speed", "Audio") whose rows open their own lists.
 */
public final class PlayerControlView extends FrameLayout {

    /** The player controlled; null until set. */
    public Player player;
    /** The settings popup; its content is settingsView. */
    public PopupWindow trackDialog;
    /** The list shown in the popup. */
    public final RecyclerView settingsView;
    public final View settingsButton;
    public final View hideButton;
    public final View trackAutoRow;
    public final RecyclerView.Adapter<?> settingsAdapter;
    public final RecyclerView.Adapter<?> playbackSpeedAdapter;
    public final RecyclerView.Adapter<?> audioTrackAdapter;

    /**
     * This stub builds its views in code, whereas media3's control view inflates them from a
     * layout resource.
     */
    public PlayerControlView(Context context) {
        super(context);
        settingsAdapter = new RowAdapter(List.of("Playback speed", "Audio"), true);
        playbackSpeedAdapter = new RowAdapter(List.of("0.5x", "1x", "1.5x", "2x"), false);
        audioTrackAdapter = new RowAdapter(List.of("Auto"), false);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        trackDialog = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        LinearLayout bar = new LinearLayout(context);
        hideButton = button(bar, "Hide");
        trackAutoRow = button(bar, "Auto");
        settingsButton = button(bar, "Settings");
        addView(bar);
        hideButton.setOnClickListener(new ClickDispatcher2(0, this));
        trackAutoRow.setOnClickListener(new ClickDispatcher2(1, new TrackSelectionClickListener(this)));
        settingsButton.setOnClickListener(v -> displaySettingsWindow(settingsAdapter, settingsButton));
    }

    private static TextView button(LinearLayout bar, String text) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        bar.addView(view);
        return view;
    }

    /** Shows the adapter's rows in the settings popup below the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        trackDialog.showAsDropDown(anchor);
    }

    /** Hides the controls. */
    public static void hide(PlayerControlView view) {
        view.setVisibility(View.GONE);
    }

    /** Holder of one popup row; knows the control view it belongs to. */
    public final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final PlayerControlView controlView = PlayerControlView.this;

        SettingViewHolder(TextView itemView) {
            super(itemView);
        }
    }

    /** The control view handed to the "Auto" track row's click. */
    public static final class TrackSelectionClickListener {
        public final PlayerControlView playerView;

        public TrackSelectionClickListener(PlayerControlView playerView) {
            this.playerView = playerView;
        }
    }

    /** Rows of text; rows of the settings list open their sub-list on click. */
    private final class RowAdapter extends RecyclerView.Adapter<SettingViewHolder> {
        private final List<String> rows;
        private final boolean opensList;

        RowAdapter(List<String> rows, boolean opensList) {
            this.rows = rows;
            this.opensList = opensList;
        }

        @Override
        public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 16, 24, 16);
            SettingViewHolder holder = new SettingViewHolder(row);
            if (opensList) {
                row.setOnClickListener(new ClickDispatcher(1, holder));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(SettingViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
