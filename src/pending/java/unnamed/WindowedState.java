/*
 * A Compose State holding an IntRange window around the block that contains an index. The index is
 * rounded down to a multiple of blockSize, and the window extends margin past each side of the
 * block, clamped at 0. updateIndex recomputes the window whenever the index changes.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Lazy;

public final class WindowedState implements State {
    public final int blockSize;
    public final int margin;
    public final Lazy range;
    public int index;

    public WindowedState(int startIndex, int blockSize, int margin) {
        this.blockSize = blockSize;
        this.margin = margin;
        // blockSize must not be zero, or this divides by zero. For example, startIndex 25,
        // blockSize 10 and margin 5 give base 20, from 15 and until 35.
        int base = startIndex / blockSize * blockSize;
        int from = Math.max(base - margin, 0);
        int until = base + blockSize + margin;
        range = new Lazy(Ranges.of(from, until), Snapshot.DEFAULT);
        index = startIndex;
    }

    public final void updateIndex(int newIndex) {
        // An unchanged index skips the recompute. Any other index stores a new range, even one
        // that falls in the same block.
        if (newIndex == index) return;
        index = newIndex;
        int base = newIndex / blockSize * blockSize;
        int from = Math.max(base - margin, 0);
        int until = base + blockSize + margin;
        range.setValue(Ranges.of(from, until));
    }

    @Override
    public final Object getValue() {
        return (IntRange) range.getValue();
    }

    public static final class Marker {
    }
}
