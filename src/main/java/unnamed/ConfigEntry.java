package unnamed;

import androidx.media3.common.TrackSelectionOverride;

/** One audio option of a download: the audio track of the stream chosen for it. */
public final class ConfigEntry {
    public TrackSelectionOverride listener;
}
