/*
 * Immutable pairing of a track group with chosen track indices, range-checked on construction and
 * compared by value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexedSelection
{
    static {
        Constants.keyOf(0);
        Constants.keyOf(1);
    }

    public final TrackGroup trackGroup;
    public final com.google.common.collect.ImmutableList<Integer> tracks;

    public IndexedSelection(
            final TrackGroup trackGroup, final List<Integer> trackIndices) {
        // Every index must lie in [0, trackGroup.length), and an empty list skips the check. For
        // example, with length 3, [0, 2] is accepted but [1, 3] throws IndexOutOfBoundsException.
        // Duplicate indices are allowed.
        if (trackIndices.isEmpty() || (Collections.min(trackIndices) >= 0 && Collections.max(trackIndices) < trackGroup.length)) {
            this.trackGroup = trackGroup;
            // copyOf takes a snapshot, so later changes to the caller's list do not alter this
            // selection.
            this.tracks = com.google.common.collect.ImmutableList.copyOf(trackIndices);
            return;
        }
        throw new IndexOutOfBoundsException();
    }
    
    public IndexedSelection(final TrackGroup trackGroup, final int i) {
        this(trackGroup, com.google.common.collect.ImmutableList.of(i));
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || IndexedSelection.class != o.getClass()) {
            return false;
        }
        final IndexedSelection other = (IndexedSelection)o;
        return this.trackGroup.equals(other.trackGroup) && this.tracks.equals(other.tracks);
    }
    
    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal selections always share a
        // hash.
        return this.tracks.hashCode() * 31 + this.trackGroup.hashCode();
    }
}
