/*
 * Restart lambda that calls EpisodeRow again with the captured item, boolean and changed flags; it
 * sets bit 0 of the flags through updateChangedFlags and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RecomposeBlock implements Function2 {
    public final EpisodeItem source;
    public final boolean force;
    public final int changedFlags;

    public RecomposeBlock(EpisodeItem episodeId, boolean isFocused, int changedFlags) {
        this.source = episodeId;
        this.force = isFocused;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        EpisodeViews.EpisodeRow(this.source, this.force, composer, ComposeHelper.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
