// Stand-in for androidx.media3.common.TrackSelectionParameters (androidx.media3:media3-common): the real
// library is not served here. It keeps only the track overrides.
package androidx.media3.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable track selection settings: the tracks forced per track type (3 = text).
 */
public final class TrackSelectionParameters {

    /** Track type -> ids of the tracks overridden for it; unmodifiable. */
    public final Map<Integer, List<String>> overrides;

    /**
     * This stub keys overrides by track type, whereas media3 keys them by track group.
     */
    public TrackSelectionParameters(Map<Integer, List<String>> overrides) {
        Map<Integer, List<String>> copy = new HashMap<>();
        overrides.forEach((type, ids) -> copy.put(type, List.copyOf(ids)));
        this.overrides = Collections.unmodifiableMap(copy);
    }

    /** A builder starting from a copy of these parameters. */
    public Builder buildUpon() {
        return new Builder(overrides);
    }

    /** Changes a copy of some parameters; build() makes new parameters from it. */
    public static final class Builder {

        private final Map<Integer, List<String>> overrides;

        private Builder(Map<Integer, List<String>> overrides) {
            this.overrides = new HashMap<>(overrides);
        }

        /** Drops the overrides of one track type. */
        public Builder clearOverridesOfType(int type) {
            overrides.remove(type);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(overrides);
        }
    }
}
