/*
 * Two static helpers: one sets an integer through ComposeUiNode.Companion.keySetter on one
 * composer and completes another, and the other derives a bitrate from a size and a duration.
 */
package unnamed;

import java.math.RoundingMode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public final class MediaMath {

    public static void validateBuilder(ComposeUiNode.Companion companion, Composer eventEmitter, Integer bodyDatabinder, Composer replayState) {
        // getClass throws NullPointerException if companion is null.
        companion.getClass();
        ChipSemantics.applyValue(eventEmitter, ComposeUiNode.Companion.keySetter, bodyDatabinder);
        ChipSemantics.complete(replayState);
    }

    public static int computeBitrate(long bitrateUnit, long videoDurationSec) {
        // A zero or negative size or duration skips the calculation and returns the sentinel.
        if (bitrateUnit > 0L && videoDurationSec > 0L) {
            long bps = Constants.scaleLargeValue(bitrateUnit, 8000000L, videoDurationSec, RoundingMode.HALF_UP);

            // The scaled value is kept only when it fits 1 to Integer.MAX_VALUE; otherwise the
            // result falls through to Integer.MIN_VALUE + 1.
            if (bps > 0L && bps <= Integer.MAX_VALUE) {
                return (int) bps;
            }
        }
        return Integer.MIN_VALUE + 1;
    }
}
