// Stand-in for androidx.media3.common.Player (androidx.media3:media3-common): the real library is not
// served here. Only the members the app calls.
package androidx.media3.common;

/**
 * A media player as the player controls see it.
 */
public interface Player {

    /** Whether the player accepts the command with this number (29 = set track selection parameters). */
    boolean isCommandAvailable(int command);

    /** The parameters tracks are currently selected with. */
    TrackSelectionParameters getTrackSelectionParameters();

    /** Replaces the parameters tracks are selected with. */
    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
