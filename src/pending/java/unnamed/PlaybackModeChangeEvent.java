/*
 * Event whose type is playbackmodechange; it wraps a wqc message and reports a fixed set from j().
 */
package unnamed;

import java.util.Set;

public final class PlaybackModeChangeEvent extends cpc {
    /**
     * Built once at class load and returned as the same instance by every j() call.
     */
    public static final com.google.common.collect.p supportedTypes =
            com.google.common.collect.p.u(2, "", "");

    public PlaybackModeChangeEvent(wqc message) {
        super(message);
    }

    @Override
    public final String getType() {
        return "playbackmodechange";
    }

    @Override
    public final Set<String> j() {
        return supportedTypes;
    }
}
