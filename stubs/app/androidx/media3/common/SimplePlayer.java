// Stand-in player for androidx.media3 (media3-exoplayer is not served here): a plain Player that only
// keeps its available commands and track selection parameters.
package androidx.media3.common;

import java.util.Set;

/**
 * A player that plays nothing; it answers the control view's calls from what it was given.
 */
public final class SimplePlayer implements Player {

    private final Set<Integer> availableCommands;
    private TrackSelectionParameters parameters;

    public SimplePlayer(Set<Integer> availableCommands, TrackSelectionParameters parameters) {
        this.availableCommands = Set.copyOf(availableCommands);
        this.parameters = parameters;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return availableCommands.contains(command);
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return parameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
